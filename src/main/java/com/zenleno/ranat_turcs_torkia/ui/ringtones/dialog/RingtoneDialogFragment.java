/*
 * Shows a ringtone dialog whose view is a lazily inflated RingtoneDialogBinding. L returns its
 * root, and V starts a RingtoneClickListener bound to the view lifecycle owner. MainVM and
 * RingtonesVM are each resolved through their own lazy delegate, and getVm exposes MainVM.
 */
package com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.ViewModelLazy;

import com.zenleno.ranat_turcs_torkia.ui.MainVM;
import com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesVM;

import bindings.BindingInflater;

import common.Checks;

import com.zenleno.ranat_turcs_torkia.databinding.RingtoneDialogBinding;

import delegates.LazyDelegates;

import dialogactions.RingtoneClickListener;

import dialogbase.BaseDialogFragment;

import factories.FactoryLambda;

import lazyvalue.LazyValue;

import reflect.KotlinClasses;

public final class RingtoneDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_ID;
    public final LazyValue binding$delegate = LazyDelegates.lazy(new BindingInflater(13, this));
    public final ViewModelLazy mainViewModel$delegate = LazyDelegates.viewModels(this, KotlinClasses.kotlinClassOf(MainVM.class), new j1_2(19, this), new FactoryLambda(this, 9), new j1_2(20, this));
    /**
     * Resolved on first getValue, like the MainVM delegate above it; each delegate gets its own
     * j1_2 and FactoryLambda indices.
     */
    public final ViewModelLazy ringtonesViewModel$delegate = LazyDelegates.viewModels(this, KotlinClasses.kotlinClassOf(RingtonesVM.class), new j1_2(21, this), new FactoryLambda(this, 10), new j1_2(22, this));

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // applyStyle runs after super.onCreate, once the base dialog's own creation steps are
        // done.
        applyStyle();
    }

    @Override
    public final View L(LayoutInflater inflater, ViewGroup group) {
        Checks.checkParameterNotNull("inflater", inflater);
        NestedScrollView root = this.getBinding().root;
        Checks.checkValueNotNull("getRoot(...)", root);
        return root;
    }

    @Override
    public final void V(View view) {
        Checks.checkParameterNotNull("view", view);
        // The view lifecycle owner is passed instead of the fragment, so the listener's work is
        // tied to this view instance rather than to the fragment.
        com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(this.getViewLifecycleOwner()), null, new RingtoneClickListener(this, null), 3);
    }

    /**
     * The first call inflates the binding; later calls, including the one in L, return that same
     * instance.
     */
    public final RingtoneDialogBinding getBinding() {
        return (RingtoneDialogBinding) this.binding$delegate.getValue();
    }

    public final MainVM getVm() {
        return (MainVM)this.mainViewModel$delegate.getValue();
    }


}
