package coroutines;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a1_2;

import delegates.LazyDelegates;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import lazy.LazyValue;

/**
 * Adapter: kotlin.LazyKt.lazy and fragment-ktx's createViewModelLazy(fragment, class, store, extras, factory), which
 * builds a ViewModelLazy (a1_2). createLazy forwards to delegates.LazyDelegates.
 */
public final class LazyFactories {
  private LazyFactories() {
  }

  public static LazyValue createLazy(Function0 initializer) {
    return LazyDelegates.lazy(initializer);
  }

  public static a1_2 createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
      Function0 extrasProducer, Function0 factoryProducer) {
    // fragment is ignored, so a null factoryProducer stays null instead of falling back to the
    // fragment's default factory.
    return new a1_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }
}
