package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Adapter: Hilt's ViewComponentManager.FragmentContextWrapper (final, package-private constructors), built through
 * FragmentComponentManager.createContextWrapper and wrapped.
 */
public final class i_2 extends ContextWrapper {
  /**
   * Hilt's FragmentContextWrapper is the base context here, not this object's type.
   */
  public i_2(Context base, Fragment fragment) {
    super(FragmentComponentManager.createContextWrapper(base, fragment));
  }

  public i_2(LayoutInflater inflater, Fragment fragment) {
    super(FragmentComponentManager.createContextWrapper(inflater, fragment));
  }
}
