package app.activity;

import android.app.Activity;

/** Stand-in: the activity-bound helper DelegatingFactory kind 5 builds. */
public final class ActivityHelper {
  public final Activity activity;

  public ActivityHelper(Activity activity) {
    this.activity = activity;
  }
}
