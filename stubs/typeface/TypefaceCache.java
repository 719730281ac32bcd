package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import app.delegate.TaggedDelegate;

/** Stand-in for TypefaceCompat's private statics: the impl, the typeface cache and its key. */
public final class TypefaceCache {

    public static final TaggedDelegate impl = new TaggedDelegate(0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private TypefaceCache() {
    }

    public static String createResourceKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
