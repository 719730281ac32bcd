package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

/** Stands for Glide's StreamLocalUriFetcher. */
public class n extends StreamLocalUriFetcher implements e_2<InputStream> {

    public n(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
