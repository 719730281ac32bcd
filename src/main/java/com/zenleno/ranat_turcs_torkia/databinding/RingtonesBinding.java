/*
 * Holds the ringtones screen's root, back button and list view, set only by the constructor.
 */
package com.zenleno.ranat_turcs_torkia.databinding;

import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_ringtones.xml, built by app.ui.factory.DelegatingFactory. */
public final class RingtonesBinding {
  public final CoordinatorLayout root;
  public final ImageButton backButton;
  public final RecyclerView recyclerView;

  /**
   * All three types differ, so the compiler checks the argument order.
   */
  public RingtonesBinding(CoordinatorLayout root, ImageButton backButton, RecyclerView recyclerView) {
    this.root = root;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }
}
