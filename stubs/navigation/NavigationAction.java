package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Adapter: androidx.navigation.ActionOnlyNavDirections (actionId = getActionId()). */
public final class NavigationAction implements NavDirections {
  /**
   * No equals or hashCode by actionId, unlike ActionOnlyNavDirections.
   */
  public final int actionId;

  public NavigationAction(int actionId) {
    this.actionId = actionId;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    return new Bundle();
  }
}
