package loader;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.model.AssetUriLoader;

import java.io.InputStream;

/** Stands for Glide's AssetUriLoader, its fetchers built by the given source. */
public class AssetModelLoader extends AssetUriLoader<InputStream> implements DataLoader<Uri, InputStream> {

    public AssetModelLoader(AssetManager assetManager, AssetFetcherSource source) {
        super(assetManager, source::buildAssetFetcher);
    }
}
