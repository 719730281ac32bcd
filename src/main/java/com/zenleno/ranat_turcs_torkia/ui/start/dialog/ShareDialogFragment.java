package com.zenleno.ranat_turcs_torkia.ui.start.dialog;

import android.content.Intent;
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
 * Share dialog of the start screen: the positive button sends the store link through ACTION_SEND.
 */
public final class ShareDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public final LazyValue binding$delegate = LazyDelegates.lazy(new DelegatingFactory(16, this));
    public final ViewModelLazy mainViewModel$delegate = LazyDelegates.viewModels(this, KotlinClasses.kotlinClassOf(MainVM.class), new j1_2(27, this), new ExtrasProducer(this, 13), new j1_2(28, this));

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
        binding().titleText.setText(R.string.dialog_share_title);
        binding().negativeLabel.setText(R.string.dialog_share_action_negative);
        binding().positiveLabel.setText(R.string.dialog_share_action_positive);
        binding().negativeButton.setOnClickListener(this);
        binding().positiveButton.setOnClickListener(this);
        // Joined like the permission dialogs' messages: an empty entry is a line break, an empty array hides it.
        StringBuilder text = new StringBuilder();
        for (String line : getResources().getStringArray(R.array.dialog_share_list)) {
            text.append(TextUtils.isEmpty(line) ? "\n" : line);
        }
        binding().messageText.setText(text);
        binding().messageText.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onClick(View view) {
        if (view == binding().positiveButton) {
            mainVM().selectItem(UiEvent.CLICK);
            String link = "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName();
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, getString(R.string.dialog_share_text, link));
            startActivity(Intent.createChooser(send, getString(R.string.dialog_share_title)));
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
