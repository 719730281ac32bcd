package delegates;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Adapter: kotlin.LazyKt.lazy and fragment-ktx's createViewModelLazy(fragment, class, store, extras, factory), which
 * builds a ViewModelLazy: LazyDelegates under this name.
 */
public final class DelegateFactory extends LazyDelegates {
  public static ViewModelLazy viewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
      Function0 extrasProducer, Function0 factoryProducer) {
    return viewModels(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
  }
}
