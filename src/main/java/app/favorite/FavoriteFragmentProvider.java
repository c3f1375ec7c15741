package app.favorite;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import solsario.animalsounds.ui.favorite.FavoriteFragment;

public final class FavoriteFragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final FavoriteFragment fragment;

    public FavoriteFragmentProvider(FavoriteFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * kind picks the result: 0 and 2 give the activity's view model store, 1 and 3 its default
     * creation extras, 4 its default factory, and any other value the fragment itself.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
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
