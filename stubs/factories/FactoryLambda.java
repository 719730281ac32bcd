package factories;

import androidx.fragment.app.Fragment;

import screens.ExtrasProducer;

/** The extras lambda under the name the ringtone screens use (see screens.ExtrasProducer). */
public final class FactoryLambda extends ExtrasProducer {
  public FactoryLambda(Fragment fragment, int kind) {
    super(fragment, kind);
  }
}
