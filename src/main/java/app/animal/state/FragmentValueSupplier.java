package app.animal.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import solsario.animalsounds.animal.AnimalFragment2;

// The kind selects which value derived from the fragment is supplied.
public final class FragmentValueSupplier
    extends Lambda
    implements Function0 {
  public final int kind;
  public final AnimalFragment2 fragment;

  public FragmentValueSupplier(AnimalFragment2 fragment1, int kind) {
    super(0);
    this.kind = kind;
    fragment = fragment1;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 and 3 both supply getViewModelStore(), and 1 and 4 getDefaultViewModelCreationExtras(),
    // each from requireActivity(). Kind 5 and any unlisted kind return the fragment itself.
    switch (kind) {
      case 0:
        return fragment.requireActivity().getViewModelStore();
      case 1:
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 2:
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 3:
        return fragment.requireActivity().getViewModelStore();
      case 4:
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 5:
        return fragment;
      default:
        return fragment;
    }
  }
}
