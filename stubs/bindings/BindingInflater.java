package bindings;

import app.ui.factory.DelegatingFactory;

import kotlin.jvm.functions.Function0;

/** The binding lambda under the name the ringtone screens use: DelegatingFactory of the same kind and target. */
public final class BindingInflater implements Function0<Object> {
  private final DelegatingFactory factory;

  public BindingInflater(int kind, Object target) {
    factory = new DelegatingFactory(kind, target);
  }

  @Override
  public Object invoke() {
    return factory.invoke();
  }
}
