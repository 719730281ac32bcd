package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: fragment-ktx's activityViewModels() lambdas. Odd kinds give requireActivity().getViewModelStore(), even
 * kinds requireActivity().getDefaultViewModelProviderFactory().
 */
public final class j1_2 implements Function0<Object> {
  public final int kind;
  public final Fragment fragment;

  public j1_2(int kind, Fragment fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    if (kind % 2 == 1) {
      return fragment.requireActivity().getViewModelStore();
    }
    return fragment.requireActivity().getDefaultViewModelProviderFactory();
  }
}
