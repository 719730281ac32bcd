package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.j_2;

/** Stands for Glide's AssetUriLoader.AssetFetcherFactory (buildAssetFetcher = buildFetcher). */
public interface AssetFetcherSource {

    j_2 buildAssetFetcher(AssetManager assetManager, String assetPath);
}
