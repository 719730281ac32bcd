package loader;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;

/** Stands for Glide's ResourceLoader over a Uri-to-AssetFileDescriptor loader. */
public class ResourceModelLoader extends ResourceLoader<AssetFileDescriptor> implements DataLoader<Integer, AssetFileDescriptor> {

    public ResourceModelLoader(Resources resources, ModelLoader<Uri, AssetFileDescriptor> uriLoader) {
        super(resources, uriLoader);
    }
}
