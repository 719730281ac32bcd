package navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

/** Adapter: androidx.navigation.NavController. */
public final class NavigationController {
  public final NavController controller;

  public NavigationController(NavController controller) {
    this.controller = controller;
  }

  /** getCurrentDestination(). */
  public NavigationDestination currentDestination() {
    NavDestination destination = controller.getCurrentDestination();
    // A new wrapper each call; compare .destination, never the wrappers.
    return destination == null ? null : new NavigationDestination(destination);
  }

  public void navigate(NavDirections directions) {
    controller.navigate(directions);
  }

  /** navigateUp(). */
  public boolean k() {
    return controller.navigateUp();
  }
}
