package app.recommend.ui;

import solsario.animalsounds.recommends.RecommendsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies one value from fragment on each invoke(); index is fixed at construction and
 * picks which value.
 */
public final class FragmentValueSupplier extends Lambda implements Function0 {
    public final int index;
    public final RecommendsFragment fragment;

    public FragmentValueSupplier(RecommendsFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    // The index selects which value of the fragment or its activity is returned
    @Override
    public final Object invoke() {
        // Indexes 0 and 2 give the store, 1 and 3 the extras, 4 the factory. Any other index
        // returns the fragment itself.
        switch (index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getViewModelStore();
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
