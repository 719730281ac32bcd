package entry;

import dagger.hilt.EntryPoints;

/** Adapter: dagger.hilt.EntryPoints (hilt-core 2.48). */
public final class EntryLookup {
    private EntryLookup() {
    }

    /** EntryPoints.get. */
    public static <T> T lookup(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
