package runtime;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c1_2;
import androidx.navigation.Navigation;

import factories.FragmentFactories;

import navigation.NavigationController;

/** Adapter: androidx.navigation.Navigation.findNavController and Hilt's DefaultViewModelFactories.getFragmentFactory (through factories.FragmentFactories). */
public final class FragmentSupport {
  private FragmentSupport() {
  }

  public static NavigationController navController(View view) {
    return new NavigationController(Navigation.findNavController(view));
  }

  public static c1_2 viewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
    return FragmentFactories.forFragment(fragment, delegate);
  }
}
