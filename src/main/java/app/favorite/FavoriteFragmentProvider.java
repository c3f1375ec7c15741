package app.favorite;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import solsario.animalsounds.ui.favorite.FavoriteFragment;

public final class FavoriteFragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final FavoriteFragment fragment;

    public FavoriteFragmentProvider(FavoriteFragment favoriteFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = favoriteFragment;
    }

    /**
     * kind picks the result: 0 and 2 give N().e(), 1 and 3 give N().d(), 4 gives N().c(), and any
     * other value gives the fragment itself.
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
