package app.component;

import android.app.Activity;

/** Stand-in: a component that knows its activity (DelegatingFactory kind 5). */
public interface ActivityComponent {
  Activity getActivity();
}
