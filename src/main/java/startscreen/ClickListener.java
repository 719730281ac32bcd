/*
 * Handles clicks on the start screen's navigation buttons. Each click first updates MainVM, its
 * counter and then a CLICK event, and then navigates through the fragment's navigateSafely with
 * the controller found for that fragment.
 */
package startscreen;

import android.view.View;

import app.event.UiEvent;

import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.start.StartFragment;

import navhost.NavHostLookup;
import navigation.NavigationAction;

/**
 * The start screen's play (0) and releases (1) buttons: like about and help they count the click, report CLICK and
 * open their screen, the ringtone list or the other releases.
 */
public final class ClickListener implements View.OnClickListener {
  public final StartFragment fragment;
  public final int kind;

  public ClickListener(StartFragment fragment, int kind) {
    this.fragment = fragment;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    fragment.getMainViewModel().incrementCounter();
    fragment.getMainViewModel().selectItem(UiEvent.CLICK);
    // Only kind 0 opens the ringtone list; every other value, not just 1, opens the releases
    // screen.
    int action = kind == 0 ? R.id.action_start_to_ringtones : R.id.action_start_to_releases;
    fragment.navigateSafely(NavHostLookup.findController(fragment), new NavigationAction(action));
  }
}
