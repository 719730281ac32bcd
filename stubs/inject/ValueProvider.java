package inject;

/** Stands for Glide's FactoryPools.Factory (get = create). */
public interface ValueProvider {

    Object get();
}
