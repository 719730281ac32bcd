package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** Adapter: dagger.hilt.internal.GeneratedComponentManager (hilt 2.48) with generatedComponent() named component(). */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
    Object component();

    @Override
    default Object generatedComponent() {
        return component();
    }
}
