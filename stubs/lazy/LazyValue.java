package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Adapter: the kotlin.Lazy that kotlin.LazyKt.lazy(initializer) gives; zb.g_2 extends it. */
public class LazyValue<T> implements BindingLazy<T>, lazyvalue.LazyValue<T> {
  private final kotlin.Lazy<T> lazy;

  /**
   * toString isn't forwarded; Kotlin's lazy prints its value.
   */
  public LazyValue(Function0<? extends T> initializer) {
    lazy = LazyKt.lazy(initializer);
  }

  @Override
  public T getValue() {
    return lazy.getValue();
  }

  @Override
  public boolean isInitialized() {
    return lazy.isInitialized();
  }
}
