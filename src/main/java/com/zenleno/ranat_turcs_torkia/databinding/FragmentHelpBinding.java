/*
 * Holds the help screen's root, its back button and one text view, set only by the constructor.
 */
package com.zenleno.ranat_turcs_torkia.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** The views of fragment_help.xml, built by app.ui.factory.DelegatingFactory. */
public final class FragmentHelpBinding {
  public final CoordinatorLayout rootView;
  public final ImageButton btnBack;
  public final TextView tvHelp;

  /**
   * The three parameters differ in type, so the compiler rejects a swapped order.
   */
  public FragmentHelpBinding(CoordinatorLayout rootView, ImageButton btnBack, TextView tvHelp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvHelp = tvHelp;
  }
}
