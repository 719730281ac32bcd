package producers;

import androidx.fragment.app.Fragment;

import screens.ExtrasProducer;

/** The extras lambda under the name the start screen uses (see screens.ExtrasProducer). */
public final class FragmentProducer extends ExtrasProducer {
  public FragmentProducer(Fragment fragment, int kind) {
    super(fragment, kind);
  }
}
