package viewmodels;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Adapter: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint (hilt-android 2.48). */
public interface FactoryEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
}
