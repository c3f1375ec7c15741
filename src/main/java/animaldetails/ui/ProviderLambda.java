package animaldetails.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier used by the fragment's view-model bindings. Indices 0 to 2 return results
 * taken from the fragment's requireActivity(), while 3 and any other index return the fragment itself.
 */
public final class ProviderLambda extends Lambda implements Function0 {
    public final int index;
    public final AnimalDetailsFragment fragment;

    public ProviderLambda(AnimalDetailsFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
