package app.owner;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Adapter: lifecycle's SavedStateHandleSupport initializer, which builds a SavedStateHandlesVM from the extras. */
public final class OwnerWrapper {
  private OwnerWrapper() {
  }

  public static SavedStateHandlesVM wrap(CreationExtras extras) {
    return new SavedStateHandlesVM();
  }
}
