/*
 * Shows the ringtone list screen: a fragment that sets up Hilt injection through a component
 * context and a component manager, builds its view from a lazily inflated RingtonesBinding, and
 * gets three view models through lazy delegates. Attach builds the component context once, runs
 * the one-time injection step and registers a ScreenBackCallback. L then colours the status bar,
 * creates the RingtoneAdapter and configures the RecyclerView. V starts the event and state
 * collectors and hooks up the back button, and getContext hands out the component context instead
 * of the plain host context.
 */
package com.zenleno.ranat_turcs_torkia.ui.ringtones;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.x_2;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.p0_2;
import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainVM;
import com.zenleno.ranat_turcs_torkia.ui.ScreenBackCallback;
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import adapters.RingtoneAdapter;

import bindings.BindingInflater;

import common.Checks;
import common.FragmentSupport;

import androidx.core.content.ContextCompat;


import components.ComponentHolder;

import com.zenleno.ranat_turcs_torkia.databinding.RingtonesBinding;

import delegates.LazyDelegates;

import app.event.UiEvent;

import factories.FactoryLambda;

import lazyvalue.LazyValue;

import reflect.KotlinClasses;

import ringtonesscreen.EventCollector;
import ringtonesscreen.RingtonesFragmentInjector;
import ringtonesscreen.StateCollector;

public final class RingtonesFragment extends x_2 implements View.OnClickListener, ComponentHolder {
    public static final int DEFAULT_ID;
    /**
     * Replaced by a new adapter each time L builds the view; L reports an uninitialized field
     * through Checks if it is still null when attached.
     */
    public RingtoneAdapter ringtoneAdapter;
    public boolean initialized;
    /**
     * Built at most once by initializeComponentContext and returned by getContext in place of the
     * host context.
     */
    public i_2 componentContext;
    /**
     * Set from p0_2.u alongside componentContext; when true, getContext keeps returning the
     * component context even after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so the injection step runs once even if both are called.
     */
    public boolean injected = false;
    /**
     * The RingtonesBinding is created on the first getValue through getBinding, and every later
     * call returns that same instance.
     */
    public final LazyValue binding$delegate = LazyDelegates.lazy(new BindingInflater(10, this));

    /**
     * Each delegate resolves its view model on first getValue; mainVM reads this one on every back
     * click.
     */
    public final ViewModelLazy mainViewModel$delegate = LazyDelegates.viewModels(this, KotlinClasses.kotlinClassOf(MainVM.class), new j1_2(9, this), new FactoryLambda(this, 4), new j1_2(10, this));
    public final ViewModelLazy startViewModel$delegate = LazyDelegates.viewModels(this, KotlinClasses.kotlinClassOf(StartVM.class), new j1_2(11, this), new FactoryLambda(this, 5), new j1_2(12, this));
    public final ViewModelLazy ringtonesViewModel$delegate = LazyDelegates.viewModels(this, KotlinClasses.kotlinClassOf(RingtonesVM.class), new j1_2(13, this), new FactoryLambda(this, 6), new j1_2(14, this));

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Idempotent: only the first call, made while the field is still null, builds the context.
     * super.getContext is used because the overridden getContext calls back into this method, and
     * calling it would recurse.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new i_2(context, this);
            disableGetContextFix = p0_2.u(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameActivity;
        // With no component context yet this is the first attach, so the context check passes.
        if (context != null) {
            // Unwrap down to the hosting activity
            for (; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper) context)
                    .getBaseContext()) {}
            // Example: a fragment reattached to a new activity unwraps to the old activity, so
            // sameActivity is false.
            if (context != activity) {
                sameActivity = false;
            } else {
                sameActivity = true;
            }
        } else {
            sameActivity = true;
        }
        p0_2.e(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The guard goes after initializeComponentContext so the component can be built from an
        // existing context.
        if (!injected) {
            injected = true;
            ((RingtonesFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameterNotNull("context", context);
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((RingtonesFragmentInjector) generatedComponent()).getClass();
        }
        // Registered with the fragment as lifecycle owner, so the dispatcher removes the callback
        // once that lifecycle is destroyed.
        ScreenBackCallback backCallback = new ScreenBackCallback(5, this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    public final MainVM mainVM() {
        return (MainVM)this.mainViewModel$delegate.getValue();
    }

    private RingtonesBinding getBinding() {
        return (RingtonesBinding) this.binding$delegate.getValue();
    }

    /**
     * Builds the view in order: status bar colour, adapter, RecyclerView setup. It returns the
     * binding root only after the adapter is attached.
     */
    @Override
    public final View L(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameterNotNull("inflater", inflater);

        Window window = this.requireActivity().getWindow();
        Context context = this.requireContext();
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.parent_on_idle_end_bg));
        if (Build.VERSION.SDK_INT >= 28) {
            // Configured but never started
            TranslateAnimation shakeAnimation = new TranslateAnimation(0.0f, 0.0f, -6.0f, 6.0f);
            shakeAnimation.setDuration(60L);
            shakeAnimation.setFillAfter(false);
            shakeAnimation.setRepeatCount(10);
            shakeAnimation.setRepeatMode(Animation.REVERSE);
        }
        this.ringtoneAdapter = new RingtoneAdapter(this.requireContext());

        RecyclerView recyclerView = this.getBinding().recyclerView;
        // Content size can change, and with no item animator, list updates are drawn without
        // change animations.
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);
        this.requireContext();
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        RingtoneAdapter adapter = this.ringtoneAdapter;
        // The adapter was assigned just above, so the else path is reached only if that assignment
        // left the field null.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            CoordinatorLayout root = this.getBinding().root;
            Checks.checkValueNotNull("getRoot(...)", root);
            return root;
        } else {
            Checks.throwUninitialized("ringtoneAdapter");
            throw null;
        }
    }

    /**
     * Every view inflated through the returned inflater receives the i_2 wrapper as its context,
     * not the plain host context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    /**
     * The collectors get the view lifecycle owner, not the fragment, so they are tied to this view
     * instance; the click listener is set last.
     */
    @Override
    public final void V(View view) {
        Checks.checkParameterNotNull("view", view);
        com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(this.getViewLifecycleOwner()), null, new EventCollector(this, null), 3);
        com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(this.getViewLifecycleOwner()), null, new StateCollector(this, null), 3);
        this.getBinding().backButton.setOnClickListener(this);
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * inner check stops two threads from both creating one.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Only the back button is handled. State is cleared and BACK is sent before navigating up, so
     * MainVM sees both while this screen is still current.
     */
    @Override
    public final void onClick(View view) {
        Checks.checkParameterNotNull("view", view);
        if (view == this.getBinding().backButton) {
            this.mainVM().clearState();
            this.mainVM().sendEvent(UiEvent.BACK);
            FragmentSupport.findNavController(this.requireView()).navigateUp();
        }
    }

    /**
     * Returns null only when there is no host context and the fix flag is off; otherwise it makes
     * sure the component context exists and returns it.
     */
    @Override
    public final Context getContext() {
        i_2 context;
        // Null while detached unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    /**
     * The superclass default factory is passed through FragmentSupport.getViewModelFactory, and
     * whatever that returns becomes the default factory.
     */
    @Override
    public final c1_2 getDefaultViewModelProviderFactory() {
        return FragmentSupport.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
