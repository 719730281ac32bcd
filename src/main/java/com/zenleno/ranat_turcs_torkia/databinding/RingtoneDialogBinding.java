/*
 * Holds a dialog's title and message, a radio group with alarm and notification choices, and
 * negative and positive buttons. Each button is a container with a label, and all views are final
 * and set once by the constructor.
 */
package com.zenleno.ranat_turcs_torkia.databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** The views of dialog_ringtone.xml, built by app.ui.factory.DelegatingFactory. */
public final class RingtoneDialogBinding {
  public final NestedScrollView root;
  public final RelativeLayout negativeContainer;
  public final RelativeLayout positiveContainer;
  public final RadioButton alarmsButton;
  public final RadioButton notificationsButton;
  public final RadioGroup typeGroup;
  public final TextView messageText;
  public final TextView negativeText;
  public final TextView positiveText;
  public final TextView titleText;

  /**
   * Parameters come in same-type runs of two RelativeLayouts, two RadioButtons and four TextViews,
   * so a swap within a run compiles and binds the wrong view.
   */
  public RingtoneDialogBinding(NestedScrollView root, RelativeLayout negativeContainer,
      RelativeLayout positiveContainer, RadioButton alarmsButton, RadioButton notificationsButton,
      RadioGroup typeGroup, TextView messageText, TextView negativeText, TextView positiveText, TextView titleText) {
    this.root = root;
    this.negativeContainer = negativeContainer;
    this.positiveContainer = positiveContainer;
    this.alarmsButton = alarmsButton;
    this.notificationsButton = notificationsButton;
    this.typeGroup = typeGroup;
    this.messageText = messageText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }
}
