package screens;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: fragment-ktx's activityViewModels() extras lambda, requireActivity().getDefaultViewModelCreationExtras().
 * factories.FactoryLambda and producers.FragmentProducer are this class under the names other screens use.
 */
public class ExtrasProducer implements Function0<Object> {
  public final Fragment fragment;
  public final int kind;

  public ExtrasProducer(Fragment fragment, int kind) {
    this.fragment = fragment;
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    return fragment.requireActivity().getDefaultViewModelCreationExtras();
  }
}
