/*
 * Shows a list of releases in a RecyclerView fed by a ReleaseAdapter, with this fragment as the
 * adapter's listener, and carries its Hilt injection plumbing in the class itself. Both onAttach
 * overloads first make sure a FragmentContextWrapper exists and then touch the generated component
 * once, guarded by the injected flag. getContext and onGetLayoutInflater hand out that wrapper, so
 * inflated views and later callers see the fragment's component. Once the view exists, a
 * ReleasesCoroutine takes over further work, and the back button updates MainVM before navigating.
 */
package com.zenleno.ranat_turcs_torkia.ui.releases;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.x_2;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.p0_2;
import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainVM;
import com.zenleno.ranat_turcs_torkia.ui.ScreenBackCallback;
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.zenleno.ranat_turcs_torkia.databinding.FragmentReleasesBinding;

import delegates.DelegateFactory;

import di.ComponentProvider;

import app.event.UiEvent;

import app.ui.factory.DelegatingFactory;

import lazy.LazyValue;

import reflection.ClassReferences;

import app.releases.ReleaseAdapter;
import releaselist.ReleaseListener;

import releasesupport.ReleasesCoroutine;
import releasesupport.ReleasesInjector;


import runtime.Checks;
import runtime.FragmentSupport;

import screens.ExtrasProducer;

public final class ReleasesFragment extends x_2 implements View.OnClickListener, ReleaseListener, ComponentProvider {
    public static final int DEFAULT_VALUE = 0;
    public final LazyValue binding = DelegateFactory.lazy(new DelegatingFactory(9,this));
    public final ViewModelLazy mainViewModel = DelegateFactory.viewModelLazy(this, ClassReferences.get(MainVM.class),  new j1_2(5, this), new ExtrasProducer(this, 2), new j1_2(6, this));
    public final ViewModelLazy startViewModel = DelegateFactory.viewModelLazy(this, ClassReferences.get(StartVM.class), new j1_2(7, this), new ExtrasProducer(this, 3), new j1_2(8, this));
    public ReleaseAdapter releasesAdapter;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        this.Z = true;
        // The loop below walks the existing wrapper's base contexts until the first Activity, or
        // the first context that is not a ContextWrapper, and compares it with the incoming
        // activity; with no wrapper yet the flag stays true.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        if (contextWrapper != null) {
            Context baseContext = contextWrapper;
            for (; baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
                if (baseContext instanceof Activity) {
                    break;
                }
            }
            if (baseContext != activity) {
                sameContext = false;
            }
        }
        // The outcome and a message about mismatched contexts go to p0_2.e; re-attaching to a
        // different activity after a wrapper was built from an earlier one yields false here.
        p0_2.e(sameContext,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // The injected flag makes component setup run once per fragment instance, whichever
        // onAttach overload gets there first.
        if (!this.injected) {
            this.injected = true;
            // Builds the component the first time the fragment attaches.
            ((ReleasesInjector) generatedComponent()).getClass();
        }
    }

    public ReleasesFragment() {

    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameter("context", context);
        super.onAttach(context);
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((ReleasesInjector) generatedComponent()).getClass();
        }
        // Back handling uses tag 4 on ScreenBackCallback and is set up after the inject-once step.
        ScreenBackCallback callback = new ScreenBackCallback(4, this);
        Y().m().a(this, callback);
    }

    @Override
    public final View L(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkParameter("inflater", layoutInflater);
        Window window = Y().getWindow();
        Context context = requireContext();
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.parent_on_idle_end_bg));
        // A new adapter is made on every view creation, with this fragment as its listener, and it
        // replaces any earlier one.
        this.releasesAdapter = new ReleaseAdapter(requireContext(), this);
        RecyclerView recyclerView = ((FragmentReleasesBinding) this.binding.getValue()).rvReleases;
        // The list size may change with its content, so a fixed size is not assumed.
        recyclerView.setHasFixedSize(false);
        ReleaseAdapter releaseAdapter = this.releasesAdapter;
        if (releaseAdapter != null) {
            recyclerView.setAdapter(releaseAdapter);
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            // A null item animator switches off RecyclerView's item animations.
            recyclerView.setItemAnimator(null);
            CoordinatorLayout root = ((FragmentReleasesBinding) this.binding.getValue()).rootView;
            Checks.checkValue("getRoot(...)", root);
            return root;
        }
        Checks.throwUninitialized("releasesAdapter");
        throw null;
    }

    @Override
    public final void V(View view) {
        Checks.checkParameter("view", view);
        // Further work is handed to a ReleasesCoroutine holding this fragment, and the back button
        // is wired right after.
        com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(B()),null,  new ReleasesCoroutine(this, null), 3);
        ((FragmentReleasesBinding) this.binding.getValue()).btnBack.setOnClickListener(this);
    }

    /**
     * Holds the FragmentComponentManager, which generatedComponent creates on first use; volatile
     * plus the lock gives double-checked creation, so concurrent callers share one manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a context wrapper tied to this fragment, so views inflated
        // from it resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean allowNullContext;
    public final void ensureInjected() {
        // The wrapper is built once from the base context; later calls keep that first wrapper
        // even if the base context changes.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.allowNullContext = p0_2.u(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View-model factories come from FragmentSupport.viewModelFactory, wrapping the default
        // factory.
        return FragmentSupport.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context it returns null unless allowNullContext was set when the wrapper
        // was built; otherwise callers always get the wrapper, never the raw base context.
        if (super.getContext() == null && !this.allowNullContext) {
            return null;
        }
        ensureInjected();
        return this.componentManager;
    }

    public final void onClick(View view) {
        Checks.checkParameter("view", view);
        // This is the same back handling as HelpFragment: the counter and the BACK selection on
        // MainVM, then navigation.
        if (view == ((FragmentReleasesBinding) this.binding.getValue()).btnBack) {
            ((MainVM) this.mainViewModel.getValue()).incrementCounter();
            ((MainVM) this.mainViewModel.getValue()).selectItem(UiEvent.BACK);
            FragmentSupport.navController(a0()).k();
        }
    }
}
