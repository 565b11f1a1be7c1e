/*
 * Makes a Glide DataFetcher for one path inside the given assets.
 */
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherFactory {
    DataFetcher buildFetcher(AssetManager assets, String path);
}
