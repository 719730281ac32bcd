/*
 * Supplies the three Hilt view models. factoryFactory gives the activity and fragment components a
 * factory that knows the view-model class names and how to open a view-model scope.
 * getHiltViewModelMap maps each name to a provider that builds the view model from AppComponent's
 * shared sources.
 */
package di;

import androidx.lifecycle.ViewModel;

import analytics.Analytics;

import app.usecase.AssetsDataSource;
import app.usecase.BundledRepository;
import app.usecase.ConfigHolder;
import app.usecase.ConfigRepository;
import app.usecase.ReleasesRepository;
import app.usecase.SettingsRepository;

import billing.BillingManager;

import collections.KeySet;

import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.wf1;

import com.zenleno.ranat_turcs_torkia.ui.MainVM;
import com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesVM;
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

import prefs.Preferences;

import remote.RemoteConfig;

import scopes.ViewModelScopeBuilder;

import settings.SettingsHolder;

/** The view-model component: builds MainVM, StartVM and RingtonesVM with their dependencies. */
public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final AppComponent app;

    public ViewModelComponent(AppComponent appComponent) {
        this.app = appComponent;
    }

    /** The factory factory of the activity and fragment components: these three view models come from here. */
    static DefaultViewModelFactories.InternalFactoryFactory factoryFactory(AppComponent appComponent, RetainedComponent retainedComponent) {
        // The three class names listed here are the same three keys that getHiltViewModelMap fills
        // below.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                KeySet.of(3, MainVM.class.getName(), RingtonesVM.class.getName(), StartVM.class.getName()),
                new ViewModelScopeBuilder(appComponent, retainedComponent));
    }

    /**
     * A provider runs on every creation request. Holders, repositories and wrappers are new for
     * each view model, while preferences, timeCounter and remoteSource come from AppComponent and
     * are created only once.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // RingtonesVM takes no arguments, so a constructor reference is enough. StartVM's
        // SettingsRepository comes from the settings package and reads bundled assets, unlike the
        // preferences-backed one given to MainVM. Preferences and Analytics each get their own
        // wrapper around the single settings source, so both see the same stored values.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(3)
                .put(MainVM.class.getName(), () -> new MainVM(new ek(), new SettingsHolder(new SettingsRepository(app.preferences())),
                        app.timeCounter(), new ConfigHolder(new ConfigRepository(app.remoteSource()))))
                .put(RingtonesVM.class.getName(), RingtonesVM::new)
                .put(StartVM.class.getName(), () -> new StartVM(
                        new settings.SettingsRepository(new BundledRepository(new AssetsDataSource(app.context))),
                        new Preferences(app.preferences()), new Analytics(new Preferences(app.preferences())),
                        new wf1(app.context), new BillingManager(app.preferences()),
                        new RemoteConfig(new ReleasesRepository(app.remoteSource()))))
                .build();
    }
}
