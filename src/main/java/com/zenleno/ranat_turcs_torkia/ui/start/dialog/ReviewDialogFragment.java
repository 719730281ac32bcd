package com.zenleno.ranat_turcs_torkia.ui.start.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j1_2;
import androidx.lifecycle.ViewModelLazy;

import app.event.UiEvent;
import app.ui.factory.DelegatingFactory;

import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.databinding.PermissionDialogBinding;
import com.zenleno.ranat_turcs_torkia.ui.MainVM;

import delegates.LazyDelegates;

import dialogbase.BaseDialogFragment;

import lazy.LazyValue;

import reflect.KotlinClasses;

import screens.ExtrasProducer;

/**
 * Review dialog of the start screen: the positive button opens the app's store page (the web page without a
 * store app).
 */
public final class ReviewDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public final LazyValue binding$delegate = LazyDelegates.lazy(new DelegatingFactory(15, this));
    public final ViewModelLazy mainViewModel$delegate = LazyDelegates.viewModels(this, KotlinClasses.kotlinClassOf(MainVM.class), new j1_2(29, this), new ExtrasProducer(this, 14), new j1_2(30, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyStyle();
    }

    @Override
    public final View L(LayoutInflater inflater, ViewGroup group) {
        return binding().root;
    }

    @Override
    public final void V(View view) {
        binding().titleText.setText(R.string.dialog_review_title);
        binding().negativeLabel.setText(R.string.dialog_review_action_negative);
        binding().positiveLabel.setText(R.string.dialog_review_action_positive);
        binding().negativeButton.setOnClickListener(this);
        binding().positiveButton.setOnClickListener(this);
        // Joined like the permission dialogs' messages: an empty entry is a line break, an empty array hides it.
        StringBuilder text = new StringBuilder();
        for (String line : getResources().getStringArray(R.array.dialog_review_list)) {
            text.append(TextUtils.isEmpty(line) ? "\n" : line);
        }
        binding().messageText.setText(text);
        binding().messageText.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onClick(View view) {
        if (view == binding().positiveButton) {
            mainVM().selectItem(UiEvent.CLICK);
            String packageName = requireContext().getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT, as for the other releases
            intent.addFlags(1208483840);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No store app installed: the web listing
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else {
            mainVM().selectItem(UiEvent.BACK);
        }
        dismiss();
    }

    public final PermissionDialogBinding binding() {
        return (PermissionDialogBinding) binding$delegate.getValue();
    }

    public final MainVM mainVM() {
        return (MainVM) mainViewModel$delegate.getValue();
    }
}
