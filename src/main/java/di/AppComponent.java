/*
 * Application-wide Hilt component. It owns the context and lazily creates the settings source, the
 * Volley-backed remote source and the time counter, each at most once, for ViewModelComponent to
 * share among view models. It also builds RetainedComponents that keep a reference back to it.
 */
package di;

import android.content.Context;

import app.usecase.TimeCounter;

import app.remote.RemoteDataSource;
import app.usecase.PreferencesDataSource;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import contentserver.ContentHost;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.io.File;
import java.util.Collections;
import java.util.Set;

/**
 * The application (singleton) component: holds the one settings file, the started Volley queue and the time
 * counter, and builds the activity-retained components.
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final Context context;
    private PreferencesDataSource preferences;
    private RemoteDataSource remoteSource;
    private TimeCounter timeCounter;

    public AppComponent(Context context) {
        this.context = context;
    }

    /**
     * The method is synchronized on the component, so two threads calling at once still get a
     * single instance. remoteSource and timeCounter follow the same pattern.
     */
    synchronized PreferencesDataSource preferences() {
        if (preferences == null) {
            preferences = new PreferencesDataSource(context);
        }
        return preferences;
    }

    /**
     * The queue as Volley.newRequestQueue builds it (that method also names the legacy Apache client, which a JVM
     * host lacks), started; ContentHost sends https://content.example to the content.host setting.
     */
    synchronized RemoteDataSource remoteSource() {
        if (remoteSource == null) {
            // Responses are cached in a volley folder inside the app's cache directory, which the
            // system may clear.
            RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack(new ContentHost())));
            // Volley processes no requests until start launches its cache and network dispatcher
            // threads.
            queue.start();
            remoteSource = new RemoteDataSource(queue);
        }
        return remoteSource;
    }

    synchronized TimeCounter timeCounter() {
        if (timeCounter == null) {
            timeCounter = new TimeCounter();
        }
        return timeCounter;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Every build makes a new RetainedComponent over this same component.
        return () -> new RetainedComponent(this);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returning an empty set leaves Hilt's default for the fragment context fix in place.
        return Collections.emptySet();
    }
}
