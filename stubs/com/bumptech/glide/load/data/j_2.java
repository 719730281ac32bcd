package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.InputStream;

/** Stands for Glide's StreamAssetPathFetcher (kind 0, the only kind used, is the stream one). */
public class j_2 extends StreamAssetPathFetcher implements e_2<InputStream> {

    /**
     * kind is ignored, so this always streams.
     */
    public j_2(AssetManager assetManager, String assetPath, int kind) {
        super(assetManager, assetPath);
    }
}
