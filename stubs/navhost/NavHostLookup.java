package navhost;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import navigation.NavigationController;

/** Adapter: androidx.navigation.fragment.NavHostFragment.findNavController. */
public final class NavHostLookup {
  private NavHostLookup() {
  }

  public static NavigationController findController(Fragment fragment) {
    return new NavigationController(NavHostFragment.findNavController(fragment));
  }
}
