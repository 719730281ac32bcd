package loader;

/** Stands for Glide's ModelLoaderFactory (buildLoader = build). */
public interface LoaderFactory {

    DataLoader buildLoader(MultiLoaderFactory factory);
}
