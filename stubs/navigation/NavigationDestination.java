package navigation;

import androidx.navigation.NavDestination;

/** Adapter: androidx.navigation.NavDestination. */
public final class NavigationDestination {
  public final NavDestination destination;

  public NavigationDestination(NavDestination destination) {
    this.destination = destination;
  }

  /** getAction(id). */
  public Object findAction(int id) {
    return destination.getAction(id);
  }
}
