/*
 * Holds the player screen's state as mutable q_2 holders, each paired with a read-only j_2 view
 * built from it. Background work runs in a scope built from dispatcher o_2.a and the job. The
 * constructor moves the player state from va.c_2.a to va.d_2.a and launches FetchAndPublish.
 * selectItem and setAction launch further work in the scope. b() stops the progress runnable and
 * hands the job to m8.b_2.f. storagePermissionAccepted is the very same holder object as
 * busyState.
 */
package com.zenleno.ranat_turcs_torkia.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.z0_2;

import app.message.UiMessage;

import app.event.UiEvent;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.measurement.p0_2;

import app.action.ApplySoundEffectSetting;
import app.action.EmitBundleIfPresent;
import app.action.FetchAndPublish;

import app.usecase.ConfigHolder;
import app.usecase.TimeCounter;

import app.ui.factory.DelegatingFactory;

import sc.c1_2;
import sc.u0_2;

import settings.SettingsHolder;

import vc.j_2;
import vc.q_2;

import xc.d_2;
import xc.o_2;

import yc.e_2;

import zb.g_2;

public final class MainVM extends z0_2 {

    public final ek adsManager;
    public final SettingsHolder preferences;
    public final TimeCounter mediaRepository;
    public final ConfigHolder dataStore;
    public final u0_2 job;
    public final d_2 scope;
    public final q_2 playingState;
    public final j_2 playing;
    public final q_2 busyState;
    public final j_2 busy;
    public final q_2 playerStateMutable;
    public final j_2 playerState;
    public final q_2 titleState;
    public final j_2 title;
    public final d0_2 selectionEvent = new d0_2();
    public final q_2 selectedItemState;
    public final j_2 selectedItem;
    public final q_2 errorState;
    public final j_2 error;
    public final q_2 counterState;
    public final j_2 counter;
    public final Handler mainHandler;
    public final g_2 progressUpdater;

    public MainVM(ek ads, SettingsHolder pref, TimeCounter medias, ConfigHolder store) {

        adsManager = ads;
        preferences = pref;
        mediaRepository = medias;
        dataStore = store;
        job = new u0_2(null);
        e_2 scheduler = sc.d0_2.a;
        c1_2 dispatcher = o_2.a;
        // b() passes this same job to m8.b_2.f.
        scope = m8.b_2.a(p0_2.B(dispatcher,
                job));
        mainHandler = new Handler(Looper.getMainLooper());
        progressUpdater = new g_2(new DelegatingFactory(6, this));

        Boolean bool = Boolean.FALSE;
        playingState = c_2.a(bool);
        playing = new j_2(playingState);
        busyState = c_2.a(bool);
        busy = new j_2(busyState);
        storagePermissionAccepted = busyState;
        // This initial value is replaced by va.d_2.a before the constructor returns, so readers
        // never see it.
        playerStateMutable = c_2.a(va.c_2.a);
        playerState = new j_2(playerStateMutable);
        titleState = c_2.a("");
        title = new j_2(titleState);
        selectedItemState = c_2.a(null);
        selectedItem = new j_2(selectedItemState);
        errorState = c_2.a(null);
        error = new j_2(errorState);
        counterState = c_2.a(0);
        counter = new j_2(counterState);

        playerStateMutable.g(va.d_2.a);
        // Data fetching starts as soon as the view model is created.
        com.bumptech.glide.d_2.x(scope, null, new FetchAndPublish(this, null),
                3);
    }

    /**
     * Counter increment
     */
    public final void incrementCounter() {
        q_2 state;
        Object value;
        // The current value is re-read and f is called with it and value + 1, repeating until f
        // returns true; for example 3 becomes 4.
        do {
            state = counterState;
            value = state.getValue();
        } while (!state.f(value, ((Number) value).intValue() + 1));
    }

    /**
     * Select item
     */
    public final void selectItem(UiEvent item) {
        // Clearing is synchronous, while a non-null item is applied only later by the launched
        // ApplySoundEffectSetting.
        if (item == null) {
            selectionEvent.f(null);
            return;
        }
        com.bumptech.glide.d_2.x(scope, null, new ApplySoundEffectSetting(this, item, null), 3);
    }

    /**
     * Sets action
     */
    public final void setAction(UiMessage uiMessage) {
        // The selected item is cleared at once, before EmitBundleIfPresent runs, even when
        // uiMessage is null.
        selectedItemState.g(null);
        com.bumptech.glide.d_2.x(scope, null, new EmitBundleIfPresent(uiMessage, this, null), 3);
    }

    /**
     * Stops progress updates and cancels the job.
     */
    @Override
    public final void b() {
        // The runnable is removed first, then the job is handed to m8.b_2.f.
        mainHandler.removeCallbacks((Runnable) progressUpdater.getValue());
        m8.b_2.f(job);
    }

    /**
     * Set when the user accepts the storage-permission dialog: the same flow as busyState, whose collector
     * (MainActivity's launchBusyCollector) then asks the system.
     */
    public final q_2 storagePermissionAccepted;

    /** The ringtones screen's back: same as the other screens' incrementCounter(). */
    public final void clearState() {
        incrementCounter();
    }

    /** The ringtones screen's name for selectItem. */
    public final void sendEvent(UiEvent event) {
        selectItem(event);
    }

}
