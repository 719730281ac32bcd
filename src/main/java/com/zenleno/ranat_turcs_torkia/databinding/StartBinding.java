/*
 * Holds the start screen's eleven views, all final and set once by the constructor.
 */
package com.zenleno.ranat_turcs_torkia.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** The views of fragment_start.xml, built by app.ui.factory.DelegatingFactory. */
public final class StartBinding {
  public final NestedScrollView root;
  /**
   * Help, play and the extra button are LinearLayouts, not Button views; the four icon buttons
   * below are ImageButtons.
   */
  public final LinearLayout buttonHelp;
  public final LinearLayout buttonPlay;
  public final LinearLayout buttonExtra;
  public final RelativeLayout containerLogo;
  public final ImageButton buttonAbout;
  public final ImageButton buttonReview;
  public final ImageButton buttonShare;
  public final ImageButton buttonSoundEffects;
  public final TextView textPlay;
  public final TextView textVersion;

  /**
   * Several parameters share a type, such as the four ImageButtons in a row for about, review,
   * share and sound effects, so a swap compiles and binds the wrong view.
   */
  public StartBinding(NestedScrollView root, LinearLayout buttonHelp, LinearLayout buttonPlay,
      LinearLayout buttonExtra, RelativeLayout containerLogo, ImageButton buttonAbout, ImageButton buttonReview,
      ImageButton buttonShare, ImageButton buttonSoundEffects, TextView textPlay, TextView textVersion) {
    this.root = root;
    this.buttonHelp = buttonHelp;
    this.buttonPlay = buttonPlay;
    this.buttonExtra = buttonExtra;
    this.containerLogo = containerLogo;
    this.buttonAbout = buttonAbout;
    this.buttonReview = buttonReview;
    this.buttonShare = buttonShare;
    this.buttonSoundEffects = buttonSoundEffects;
    this.textPlay = textPlay;
    this.textVersion = textVersion;
  }
}
