package loader;

import android.content.res.AssetManager;

// Loads from the app's assets through fetchers made by its factory.
public class AssetLoader implements Loader {
    /**
     * The fetchers the factory builds read their paths from these assets.
     */
    public final AssetManager assets;
    public final FetcherFactory factory;
    public final int kind;

    public AssetLoader(AssetManager assets, FetcherFactory factory, int kind) {
        this.assets = assets;
        this.factory = factory;
        this.kind = kind;
    }
}
