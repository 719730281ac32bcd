/*
 * Shared base for the start screen's dialogs. A subclass passes resource ids and delegate kinds to
 * the constructor. V fills the permission-dialog layout and registers this fragment on both
 * buttons. onClick reports the choice to MainVM, runs the subclass's onPositive for the positive
 * button, and always dismisses.
 */
package com.zenleno.ranat_turcs_torkia.ui.start.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j1_2;
import androidx.lifecycle.ViewModelLazy;

import app.event.UiEvent;
import app.ui.factory.DelegatingFactory;

import com.zenleno.ranat_turcs_torkia.databinding.PermissionDialogBinding;
import com.zenleno.ranat_turcs_torkia.ui.MainVM;

import delegates.LazyDelegates;

import dialogbase.BaseDialogFragment;

import lazy.LazyValue;

import reflect.KotlinClasses;

import screens.ExtrasProducer;

/**
 * Base of the start screen's dialogs: the permission dialogs' layout with the given title, button labels and message;
 * either button closes the dialog, the positive one after the dialog's own action.
 */
public abstract class StartDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Created once in the constructor and read through binding(), so L and V work on the same
     * binding.
     */
    public final LazyValue binding$delegate;
    /**
     * Resolves MainVM through the two j1_2 producers and the ExtrasProducer handed to viewModels.
     */
    public final ViewModelLazy mainViewModel$delegate;
    private final int titleId;
    private final int negativeId;
    private final int positiveId;
    private final int listId;

    /** bindingKind is the DelegatingFactory kind; storeKind and storeKind + 1 are the j1_2 view-model lambdas. */
    StartDialogFragment(int bindingKind, int storeKind, int extrasKind, int titleId, int negativeId, int positiveId,
            int listId) {
        binding$delegate = LazyDelegates.lazy(new DelegatingFactory(bindingKind, this));
        mainViewModel$delegate = LazyDelegates.viewModels(this, KotlinClasses.kotlinClassOf(MainVM.class), new j1_2(storeKind, this), new ExtrasProducer(this, extrasKind), new j1_2(storeKind + 1, this));
        this.titleId = titleId;
        this.negativeId = negativeId;
        this.positiveId = positiveId;
        this.listId = listId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style must be set before the dialog is built, which happens after onCreate, so it is
        // applied here rather than in V.
        applyStyle();
    }

    @Override
    public final View L(LayoutInflater inflater, ViewGroup group) {
        // L is called from BaseDialogFragment's onCreateView, so this root becomes the fragment's
        // view.
        return binding().root;
    }

    @Override
    public final void V(View view) {
        binding().titleText.setText(titleId);
        binding().negativeLabel.setText(negativeId);
        binding().positiveLabel.setText(positiveId);
        binding().negativeButton.setOnClickListener(this);
        binding().positiveButton.setOnClickListener(this);
        // Joined like the permission dialogs' messages: an empty entry is a line break, an empty array hides it.
        StringBuilder text = new StringBuilder();
        // Example: entries A, empty, B give A, a line break, then B. Entries A and B give AB,
        // because non-empty entries get no separator.
        for (String line : getResources().getStringArray(listId)) {
            text.append(TextUtils.isEmpty(line) ? "\n" : line);
        }
        binding().messageText.setText(text);
        // Only an empty result hides the message. An array holding nothing but empty entries still
        // shows a line break.
        binding().messageText.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onClick(View view) {
        // Only the two buttons carry this listener, so any view that is not the positive button
        // counts as the negative one.
        if (view == binding().positiveButton) {
            // CLICK is reported before onPositive starts its activity, and dismiss runs after
            // either branch.
            mainVM().selectItem(UiEvent.CLICK);
            onPositive();
        } else {
            mainVM().selectItem(UiEvent.BACK);
        }
        dismiss();
    }

    /** The positive button's own action. */
    abstract void onPositive();

    public final PermissionDialogBinding binding() {
        return (PermissionDialogBinding) binding$delegate.getValue();
    }

    public final MainVM mainVM() {
        return (MainVM) mainViewModel$delegate.getValue();
    }
}
