/*
 * Shows a help text screen. On view creation the entries of the help_list string array are joined
 * into one text, and the text view is hidden when the array is empty. Pressing the back button
 * updates the shared MainVM (counter, then UiEvent.BACK) before navigating. Creating the view
 * tints the status bar and returns the binding root, and attaching hands over a ScreenBackCallback
 * with tag 3.
 */
package com.zenleno.ranat_turcs_torkia.ui.help;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.x_2;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.ViewModelLazy;

import androidx.core.content.ContextCompat;

import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainVM;
import com.zenleno.ranat_turcs_torkia.ui.ScreenBackCallback;

import com.zenleno.ranat_turcs_torkia.databinding.FragmentHelpBinding;

import delegates.DelegateFactory;

import app.event.UiEvent;

import app.ui.factory.DelegatingFactory;

import lazy.LazyValue;

import reflection.ClassReferences;


import runtime.Checks;
import runtime.FragmentSupport;

import screens.ExtrasProducer;

public final class HelpFragment extends x_2 implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    public final LazyValue binding = DelegateFactory.lazy(new DelegatingFactory(8, this));
    public final ViewModelLazy viewModel = DelegateFactory.viewModelLazy(this, ClassReferences.get(MainVM.class), new j1_2(3, this), new ExtrasProducer(this, 1), new j1_2(4, this));

    public final FragmentHelpBinding getBinding() {
        return (FragmentHelpBinding) this.binding.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameter("context", context);
        super.onAttach(context);
        ScreenBackCallback callback = new ScreenBackCallback(3, this);
        Y().m().a(this, callback);
    }


    @Override
    public final View L(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        Checks.checkParameter("inflater", layoutInflater);
        Window window = Y().getWindow();
        Context context = requireContext();
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.parent_on_idle_end_bg));
        CoordinatorLayout root = getBinding().rootView;
        Checks.checkValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final void V(View view) {
        boolean hasText;
        Checks.checkParameter("view", view);
        String[] strArr = getResources().getStringArray(R.array.help_list);
        Checks.checkValue("getStringArray(...)", strArr);
        String[] stringArr = strArr;
        // An empty array hides tvHelp entirely (8 is View.GONE); the joining below mirrors
        // AboutFragment.populateSection, turning empty entries into newlines and concatenating the
        // rest without separators.
        if (stringArr.length == 0) {
            getBinding().tvHelp.setVisibility(8);
        } else {
            StringBuilder sb2 = new StringBuilder();
            int length = stringArr.length;
            int index = 0;
            String spannable;
            while (index < length) {
                spannable = stringArr[index];
                if (TextUtils.isEmpty(spannable)) {
                    spannable = "\n";
                }
                sb2.append(spannable);
                index++;
            }
            // Each entry adds at least one character, so any non-empty array reaches this branch
            // and shows the text (0 is View.VISIBLE).
            if (sb2.length() > 0) {
                hasText = true;
            } else {
                hasText = false;
            }
            if (hasText) {
                TextView textView = getBinding().tvHelp;
                spannable = sb2.toString();
                textView.setText(spannable);
                getBinding().tvHelp.setVisibility(0);
            }
        }
        // The listener is set outside the if/else, so the back button works whether or not any
        // help text exists.
        getBinding().btnBack.setOnClickListener(this);
    }

    public final void onClick(View view) {
        Checks.checkParameter("view", view);
        // Only the back button is handled, compared by identity with the bound view; clicks from
        // any other view do nothing.
        if (view == getBinding().btnBack) {
            ((MainVM) this.viewModel.getValue()).incrementCounter();
            ((MainVM) this.viewModel.getValue()).selectItem(UiEvent.BACK);
            // The view-model updates run first, so MainVM already holds the counter change and the
            // BACK selection when the navigation call runs.
            FragmentSupport.navController(a0()).k();
        }
    }
}
