/*
 * Fragment-level Hilt component; a new one is made for each build of ActivityComponent's builder.
 * Its injector interfaces declare nothing to inject. Its only work is handing fragments the same
 * view-model factory factory the activity uses, built from the shared application and retained
 * components.
 */
package di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import releasesupport.ReleasesInjector;

import ringtonesscreen.RingtonesFragmentInjector;

import startscreen.StartComponent;

/** The fragment component: the fragments' injectors (they have no injected fields) and their view-model factory. */
public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, StartComponent, RingtonesFragmentInjector, ReleasesInjector {
    private final AppComponent appComponent;
    private final RetainedComponent retainedComponent;

    public FragmentComponent(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The view-model keys and the scope builder are the same as the activity's.
        return ViewModelComponent.factoryFactory(appComponent, retainedComponent);
    }
}
