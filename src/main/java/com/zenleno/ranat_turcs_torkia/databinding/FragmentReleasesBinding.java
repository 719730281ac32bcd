/*
 * Holds the releases screen's root, back button and list view, all final and set only by the
 * constructor.
 */
package com.zenleno.ranat_turcs_torkia.databinding;

import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_releases.xml, built by app.ui.factory.DelegatingFactory. */
public final class FragmentReleasesBinding {
  public final CoordinatorLayout rootView;
  public final ImageButton btnBack;
  public final RecyclerView rvReleases;

  /**
   * Each parameter has a distinct type, so a swapped order fails to compile.
   */
  public FragmentReleasesBinding(CoordinatorLayout rootView, ImageButton btnBack, RecyclerView rvReleases) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvReleases = rvReleases;
  }
}
