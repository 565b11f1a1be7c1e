package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface FetcherFactory {
    e_2 buildFetcher(AssetManager assets, String path);
}
