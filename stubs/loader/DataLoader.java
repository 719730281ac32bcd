package loader;

import com.bumptech.glide.load.model.ModelLoader;

/** Stands for Glide's ModelLoader. */
public interface DataLoader<M, D> extends ModelLoader<M, D> {
}
