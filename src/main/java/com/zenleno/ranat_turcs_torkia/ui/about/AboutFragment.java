/*
 * Builds a static About screen. When the view is created, it tints the status bar, applies
 * ViewEffects to the logo block and writes the app title with a fixed version string. It then
 * fills five text sections from string-array resources and shows a link built from the package
 * name. Each section goes through populateSection, which joins that section's array entries and
 * shows or hides its container. Attaching hands a new ScreenBackCallback over together with this
 * fragment, and once the view exists the remaining work passes to an AboutCoroutine holding this
 * fragment.
 */
package com.zenleno.ranat_turcs_torkia.ui.about;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.x_2;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.ArraysKt;

import androidx.core.content.ContextCompat;

import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainVM;
import com.zenleno.ranat_turcs_torkia.ui.ScreenBackCallback;

import com.zenleno.ranat_turcs_torkia.databinding.FragmentAboutBinding;

import delegates.DelegateFactory;

import effects.ViewEffects;

import app.ui.factory.DelegatingFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import lazy.LazyValue;

import reflection.ClassReferences;


import runtime.Checks;

import screens.AboutCoroutine;
import screens.ExtrasProducer;

public final class AboutFragment extends x_2 {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The binding comes from DelegatingFactory with selector 7; HelpFragment and ReleasesFragment
     * pass 8 and 9 to the same factory type.
     */
    public final LazyValue binding = DelegateFactory.lazy(new DelegatingFactory(7, this));
    /**
     * MainVM is resolved lazily through viewModelLazy with three producers bound to this fragment;
     * the Help and Releases screens request MainVM the same way with their own producer selectors.
     */
    public final ViewModelLazy viewModel = DelegateFactory.viewModelLazy(this, ClassReferences.get(MainVM.class), new j1_2(1, this), new ExtrasProducer(this, 0), new j1_2(2, this));

    public final FragmentAboutBinding getBinding() {
        return (FragmentAboutBinding) this.binding.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameter("context", context);
        super.onAttach(context);
        // A fresh ScreenBackCallback is built on every attach with tag 2, while the Help and
        // Releases screens pass 3 and 4 to the same class.
        ScreenBackCallback callback = new ScreenBackCallback(2, this);
        Y().m().a(this, callback);
    }


    @Override
    public final View L(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkParameter("inflater", layoutInflater);
        Window window = Y().getWindow();
        Context context = requireContext();
        // All three of these screens set the same parent_on_idle_end_bg status bar colour each
        // time their view is created.
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.parent_on_idle_end_bg));
        RelativeLayout relativeLayout = getBinding().containerLogo;
        Checks.checkValue("containerLogo", relativeLayout);
        ViewEffects.apply(relativeLayout);
        TextView textView = getBinding().tvVersion;
        // The pattern puts title and version on separate lines: with a title "T" the text is "T",
        // a newline, then "Version 1.11". The version is the literal below and is not read from
        // the package.
        StringBuilder sb2 = new StringBuilder("%s\nVersion %s");
        String title = A(R.string.app_title);
        String version = "1.11";
        // Arrays.copyOf only copies the two-element argument array that is passed as varargs to
        // String.format.
        String formatted = String.format(sb2.toString(), Arrays.copyOf(new Object[]{title, version}, 2));
        Checks.checkValue("format(format, *args)", formatted);
        textView.setText(formatted);
        TextView textView2 = getBinding().tvContact;
        Checks.checkValue("tvContact", textView2);
        LinearLayout linearLayout = getBinding().containerContact;
        Checks.checkValue("containerContact", linearLayout);
        String[] stringArray = getResources().getStringArray(R.array.about_contact_list);
        Checks.checkValue("getStringArray(...)", stringArray);
        populateSection(textView2,linearLayout, ArraysKt.toList(stringArray));
        TextView textView3 = getBinding().tvPrivacy;
        Checks.checkValue("tvPrivacy", textView3);
        LinearLayout linearLayout2 = getBinding().containerPrivacy;
        Checks.checkValue("containerPrivacy", linearLayout2);
        String[] stringArray2 = getResources().getStringArray(R.array.about_privacy_list);
        Checks.checkValue("getStringArray(...)", stringArray2);
        populateSection(textView3,linearLayout2, ArraysKt.toList(stringArray2));
        TextView textView4 = getBinding().tvServices;
        Checks.checkValue("tvServices", textView4);
        LinearLayout linearLayout3 = getBinding().containerServices;
        Checks.checkValue("containerServices", linearLayout3);
        String[] stringArray3 = getResources().getStringArray(R.array.about_services_list);
        Checks.checkValue("getStringArray(...)", stringArray3);
        populateSection(textView4,linearLayout3, ArraysKt.toList(stringArray3));
        TextView textView5 = getBinding().tvPermissions;
        Checks.checkValue("tvPermissions", textView5);
        LinearLayout linearLayout4 = getBinding().containerPermissions;
        Checks.checkValue("containerPermissions", linearLayout4);
        String[] stringArray4 = getResources().getStringArray(R.array.about_permissions_list);
        Checks.checkValue("getStringArray(...)", stringArray4);
        populateSection(textView5,linearLayout4, ArraysKt.toList(stringArray4));
        TextView textView6 = getBinding().tvCopyright;
        Checks.checkValue("tvCopyright", textView6);
        LinearLayout linearLayout5 = getBinding().containerCopyright;
        Checks.checkValue("containerCopyright", linearLayout5);
        String[] stringArray5 = getResources().getStringArray(R.array.about_copyright_list);
        Checks.checkValue("getStringArray(...)", stringArray5);
        populateSection(textView6,linearLayout5, ArraysKt.toList(stringArray5));
        // The link text is a fixed prefix followed by the running app's package name.
        String str = "https://play.google.com/store/apps/details?id=";
        String packageName = Y().getPackageName();
        TextView textView7 = getBinding().tvLink;

        textView7.setText(str + packageName);
        NestedScrollView nestedScrollView = getBinding().rootView;
        Checks.checkValue("getRoot(...)", nestedScrollView);
        return nestedScrollView;
    }

    @Override
    public final void V(View view) {
        Checks.checkParameter("view", view);
        // Work after the view exists is handed to an AboutCoroutine created with this fragment,
        // together with a null second argument and 3 as the last argument.
        com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(B()), null, new AboutCoroutine(this, null), 3);

    }

    // Joins the lines (empty ones become line breaks) into the view; hides the section when there are none.
    public static void populateSection(TextView textView, LinearLayout linearLayout, List<String> list) {
        boolean hasText;
        StringBuilder stringBuilder = new StringBuilder();
        // With an empty list only the container is hidden (8 is View.GONE); the text view keeps
        // whatever text and visibility it had.
        if (!((Collection) list).isEmpty()) {
            for (String str : list) {
                // Null or empty entries become a newline and the rest are appended with no
                // separator, so ["Email", "", "Web"] becomes "Email\nWeb"; entries meant for
                // separate lines need an empty entry between them.
                if (TextUtils.isEmpty(str)) {
                    str = "\n";
                }
                stringBuilder.append(str);
            }
            // Every entry adds at least one character, so a non-empty list always reaches this
            // branch, which sets the text and shows both views (0 is View.VISIBLE).
            if (stringBuilder.length() > 0) {
                hasText = true;
            } else {
                hasText = false;
            }
            if (hasText) {
                textView.setText(stringBuilder);
                textView.setVisibility(0);
                linearLayout.setVisibility(0);
            }
        } else {
            linearLayout.setVisibility(8);
        }
    }
}
