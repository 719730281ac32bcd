/*
 * Supplies this activity's dependency component and its view-model factory. component() builds the
 * component manager once under a lock and returns its a() result on every call. l() creates and
 * caches a w0_2 in the inherited field C from the application, this activity and the launching
 * intent's extras. It then wraps that in a KeyedViewModelFactory limited to three view-model class
 * names and scoped through the activity's entry-point components.
 */
package app.action;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.w0_2;

import collections.KeySet;

import compat.CompatActivity;
import compat.ContextListener;

import components.ComponentProvider;

import di.ActivityComponent;

import dagger.hilt.EntryPoints;

import scopes.ViewModelScopeBuilder;

import viewmodels.FactoryEntryPoint;
import viewmodels.KeyedViewModelFactory;

public abstract class HiltActivityBase extends CompatActivity implements ComponentProvider {
    /**
     * Volatile so that the unlocked first check in component() sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        k(new ContextListener(this, 1));
    }

    @Override
    public final Object component() {
        // The second null test inside the lock stops two racing threads from each building a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final c1_2 l() {
        if (this.C == null) {
            Application application = getApplication();
            Bundle bundle = null;
            if (getIntent() != null) {
                bundle = getIntent().getExtras();
            }
            this.C = new w0_2(application, this, bundle);
        }
        ActivityComponent activityComponent = (ActivityComponent) EntryPoints.get(this, FactoryEntryPoint.class);
        return new KeyedViewModelFactory(KeySet.of(3, "com.zenleno.ranat_turcs_torkia.ui.MainVM", "com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesVM", "com.zenleno.ranat_turcs_torkia.ui.start.StartVM"), this.C, new ViewModelScopeBuilder(activityComponent.appComponent, activityComponent.retainedComponent));
    }
}
