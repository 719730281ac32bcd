/*
 * Activity-level Hilt component made by RetainedComponent's builder. It keeps the application and
 * retained components and passes both to ViewModelComponent for the view-model factory. It also
 * hands both to every FragmentComponent it builds, and fills MainActivity's player field when
 * ContextListener injects the activity.
 */
package di;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.ek;
import com.zenleno.ranat_turcs_torkia.ui.MainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import viewmodels.FactoryEntryPoint;

/** The activity component: injects MainActivity and builds the fragment components. */
public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        FactoryEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final AppComponent appComponent;
    public final RetainedComponent retainedComponent;

    public ActivityComponent(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    public void injectMainActivity(MainActivity activity) {
        // Each injection assigns a fresh instance, so activity instances never share one player
        // object.
        activity.player = new ek();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // This is the same call FragmentComponent makes, so the activity and its fragments resolve
        // view models through one configuration.
        return ViewModelComponent.factoryFactory(appComponent, retainedComponent);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The builder does not keep the fragment it is given. Each build makes a new
        // FragmentComponent over the same two parent components.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponent(appComponent, retainedComponent);
            }
        };
    }
}
