package com.zenleno.ranat_turcs_torkia.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** The views of fragment_about.xml, built by app.ui.factory.DelegatingFactory. */
public final class FragmentAboutBinding {
  /**
   * The root scrolls, so the whole page sits in one NestedScrollView.
   */
  public final NestedScrollView rootView;
  public final LinearLayout containerContact;
  public final LinearLayout containerCopyright;
  public final RelativeLayout containerLogo;
  public final LinearLayout containerPermissions;
  public final LinearLayout containerPrivacy;
  public final LinearLayout containerServices;
  public final TextView tvContact;
  public final TextView tvCopyright;
  public final TextView tvPermissions;
  public final TextView tvPrivacy;
  public final TextView tvServices;
  public final TextView tvLink;
  public final TextView tvTimeInApp;
  public final TextView tvVersion;

  /**
   * Most parameters share a type, so swapping two of them, say tvPrivacy and tvServices, still
   * compiles and binds the wrong views.
   */
  public FragmentAboutBinding(NestedScrollView rootView, LinearLayout containerContact,
      LinearLayout containerCopyright, RelativeLayout containerLogo, LinearLayout containerPermissions,
      LinearLayout containerPrivacy, LinearLayout containerServices, TextView tvContact, TextView tvCopyright,
      TextView tvPermissions, TextView tvPrivacy, TextView tvServices, TextView tvLink, TextView tvTimeInApp,
      TextView tvVersion) {
    this.rootView = rootView;
    this.containerContact = containerContact;
    this.containerCopyright = containerCopyright;
    this.containerLogo = containerLogo;
    this.containerPermissions = containerPermissions;
    this.containerPrivacy = containerPrivacy;
    this.containerServices = containerServices;
    this.tvContact = tvContact;
    this.tvCopyright = tvCopyright;
    this.tvPermissions = tvPermissions;
    this.tvPrivacy = tvPrivacy;
    this.tvServices = tvServices;
    this.tvLink = tvLink;
    this.tvTimeInApp = tvTimeInApp;
    this.tvVersion = tvVersion;
  }
}
