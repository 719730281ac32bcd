package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/** Stands for Glide's UriLoader.LocalUriFetcherFactory (buildFetcher = build). */
public interface UriFetcherSource {

    e_2 buildFetcher(Uri uri);
}
