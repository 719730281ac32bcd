package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** Adapter: dagger.hilt.internal.GeneratedComponentManager (hilt 2.48). */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
