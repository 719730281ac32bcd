/*
 * Binds a two-button dialog layout: inflate builds the view tree and looks up each child with
 * find, then the constructor stores them. Lookups run in argument order and the first missing view
 * throws, so no partly filled binding is returned.
 */
package com.zenleno.ranat_turcs_torkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zenleno.ranat_turcs_torkia.R;

/** The views of dialog_permission.xml, shared by the permission, share and review dialogs. */
public final class PermissionDialogBinding {
  public final NestedScrollView root;
  public final TextView titleText;
  public final TextView messageText;
  public final RelativeLayout negativeButton;
  public final TextView negativeLabel;
  public final RelativeLayout positiveButton;
  public final TextView positiveLabel;

  public PermissionDialogBinding(NestedScrollView root, TextView titleText, TextView messageText,
      RelativeLayout negativeButton, TextView negativeLabel, RelativeLayout positiveButton, TextView positiveLabel) {
    this.root = root;
    this.titleText = titleText;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.negativeLabel = negativeLabel;
    this.positiveButton = positiveButton;
    this.positiveLabel = positiveLabel;
  }

  /** Inflated with no parent; a missing view throws with its resource name. */
  public static PermissionDialogBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the view is attached
    // nowhere.
    View view = inflater.inflate(R.layout.dialog_permission, null, false);
    // The cast requires the layout's root to be a NestedScrollView; any other root throws
    // ClassCastException.
    return new PermissionDialogBinding((NestedScrollView) view, find(view, R.id.tv_title), find(view, R.id.tv_message),
        find(view, R.id.container_negative), find(view, R.id.tv_negative), find(view, R.id.container_positive),
        find(view, R.id.tv_positive));
  }

  private static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // Names the resource, for example one ending in id/tv_title, rather than printing the bare
      // integer id.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }
}
