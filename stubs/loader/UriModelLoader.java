package loader;

import android.net.Uri;

import com.bumptech.glide.load.model.UriLoader;

import java.io.InputStream;

/** Stands for Glide's UriLoader, its fetchers built by the given source. */
public class UriModelLoader extends UriLoader<InputStream> implements DataLoader<Uri, InputStream> {

    public UriModelLoader(UriFetcherSource source) {
        super(source::buildFetcher);
    }
}
