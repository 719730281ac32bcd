package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Adapter: androidx.lifecycle.ViewModelProvider.Factory (lifecycle 2.6.2). */
public interface c1_2 extends ViewModelProvider.Factory {

  /** The given factory as a c1_2. */
  static c1_2 of(final ViewModelProvider.Factory factory) {
    if (factory instanceof c1_2) {
      return (c1_2) factory;
    } else {
      return new Forwarding(factory);
    }
  }

  /** A c1_2 that forwards each member to the factory it holds (w0_2 and viewmodels.KeyedViewModelFactory extend it). */
  class Forwarding implements c1_2 {
    private final ViewModelProvider.Factory factory;

    public Forwarding(ViewModelProvider.Factory factory) {
      this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
      return factory.create(modelClass, extras);
    }
  }
}
