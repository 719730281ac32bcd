package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

/** Adapter: Hilt's FragmentComponentManager; a() = generatedComponent(). */
public class g_2 extends FragmentComponentManager {
  public g_2(Fragment fragment) {
    super(fragment);
  }

  public Object a() {
    return generatedComponent();
  }
}
