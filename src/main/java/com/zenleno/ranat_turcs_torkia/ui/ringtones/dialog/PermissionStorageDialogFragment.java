/*
 * Shows a permission dialog whose texts come from the storage-permission string resources, placed
 * into a PermissionDialogBinding that is inflated lazily. L returns the binding root, and V fills
 * the title, the two button labels and the message. It then gives each button a
 * PermissionStorageClickListener that differs only by its index: 1 for negative, 0 for positive.
 * MainVM is reachable through a lazy view model delegate.
 */
package com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.ViewModelLazy;

import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainVM;

import bindings.BindingInflater;

import common.Checks;

import com.zenleno.ranat_turcs_torkia.databinding.PermissionDialogBinding;

import delegates.LazyDelegates;

import app.ringtone.listeners.PermissionStorageClickListener;

import dialogbase.BaseDialogFragment;

import factories.FactoryLambda;

import lazyvalue.LazyValue;

import reflect.KotlinClasses;

public final class PermissionStorageDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_ID;
    public final LazyValue binding$delegate = LazyDelegates.lazy(new BindingInflater(11, this));
    public final ViewModelLazy mainViewModel$delegate = LazyDelegates.viewModels(this, KotlinClasses.kotlinClassOf(MainVM.class), new j1_2(15, this), new FactoryLambda(this, 7), new j1_2(16, this));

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
        // The first binding access inflates it; V later reads the same instance.
        NestedScrollView root = this.binding().root;
        Checks.checkValueNotNull("getRoot(...)", root);
        return root;
    }

    @Override
    public final void V(View view) {
        Checks.checkParameterNotNull("view", view);
        String label = this.getString(R.string.dialog_permission_storage_title);
        Checks.checkValueNotNull("getString(...)", label);
        this.binding().titleText.setText(label);
        label = this.getString(R.string.dialog_permission_storage_action_negative);
        Checks.checkValueNotNull("getString(...)", label);
        this.binding().negativeLabel.setText(label);
        // The negative button gets index 1 and the positive button gets index 0; swapping them
        // swaps which action each button runs.
        this.binding().negativeButton.setOnClickListener(new PermissionStorageClickListener(this, 1));
        label = this.getString(R.string.dialog_permission_storage_action_positive);
        Checks.checkValueNotNull("getString(...)", label);
        this.binding().positiveLabel.setText(label);
        this.binding().positiveButton.setOnClickListener(new PermissionStorageClickListener(this, 0));
        String[] list = this.getResources().getStringArray(R.array.dialog_permission_storage_list);
        Checks.checkValueNotNull("getStringArray(...)", list);
        // The entries are joined with no separator, so each line break must come from an empty
        // entry. Example: ["A", "", "B"] gives "A\nB".
        if (list.length != 0) {
            StringBuilder text = new StringBuilder();

            for(String str : list) {
                // Empty entries become line breaks
                if (TextUtils.isEmpty(str)) {
                    str = "\n";
                }

                text.append(str);
            }

            // Any non-empty array yields text, because even an empty or null entry adds "\n", so
            // this check does not hide the message for such arrays.
            if (text.length() > 0) {
                // Set as an editable buffer and made visible (0); an empty array instead leaves
                // the message gone (8).
                this.binding().messageText.setText(text.toString(), TextView.BufferType.EDITABLE);
                this.binding().messageText.setVisibility(0);
            }
        } else {
            this.binding().messageText.setVisibility(8);
        }
    }

    /**
     * Lazily inflated binding shared by L and V; each call returns the same instance.
     */
    public final PermissionDialogBinding binding() {
        return (PermissionDialogBinding) this.binding$delegate.getValue();
    }

}
