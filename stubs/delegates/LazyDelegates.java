package delegates;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import lazy.LazyValue;

/**
 * Adapter: kotlin.LazyKt.lazy and fragment-ktx's createViewModelLazy(fragment, class, store, extras, factory), which
 * builds a ViewModelLazy. DelegateFactory extends it; coroutines.LazyFactories forwards to it.
 */
public class LazyDelegates {
  protected LazyDelegates() {
  }

  public static LazyValue lazy(Function0 initializer) {
    return new LazyValue(initializer);
  }

  public static ViewModelLazy viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
      Function0 extrasProducer, Function0 factoryProducer) {
    // Fragment unused: fragment-ktx would fall back to its default factory for a null
    // factoryProducer.
    return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }
}
