package common;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c1_2;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import factories.FragmentFactories;

/** Adapter: androidx.navigation.Navigation.findNavController and Hilt's DefaultViewModelFactories.getFragmentFactory (through factories.FragmentFactories). */
public final class FragmentSupport {
  private FragmentSupport() {
  }

  public static NavController findNavController(View view) {
    return Navigation.findNavController(view);
  }

  public static c1_2 getViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
    return FragmentFactories.forFragment(fragment, delegate);
  }
}
