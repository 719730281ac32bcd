/*
 * Gives the application its AppComponent through Hilt's component-manager interface.
 */
package com.zenleno.ranat_turcs_torkia.application;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import di.AppComponent;

/**
 * MainApplication's Hilt base: holds the application component, built on first use.
 */
public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier runs only when the component is first requested; the manager then returns that
     * same instance.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new AppComponent(this));

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /** super.attachBaseContext. */
    public final void b(Context context) {
        // Public, so code outside the class can reach Application's own attachBaseContext and
        // bypass any override of it.
        super.attachBaseContext(context);
    }
}
