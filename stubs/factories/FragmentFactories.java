package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c1_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Adapter: Hilt's DefaultViewModelFactories.getFragmentFactory. */
public final class FragmentFactories {
  private FragmentFactories() {
  }

  public static c1_2 forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
    return c1_2.of(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
  }
}
