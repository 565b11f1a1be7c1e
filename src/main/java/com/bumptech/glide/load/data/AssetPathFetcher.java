/*
 * Stores an asset manager, an asset path and an int kind for fetching one asset; the constructor
 * only keeps them.
 */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

// Fetches one asset by path.
public class AssetPathFetcher implements DataFetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public AssetPathFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
