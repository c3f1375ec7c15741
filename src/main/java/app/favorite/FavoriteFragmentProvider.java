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
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.fragment.N().e();
            case 1:
                return this.fragment.N().d();
            case 2:
                return this.fragment.N().e();
            case 3:
                return this.fragment.N().d();
            case 4:
                return this.fragment.N().c();
            default:
                return this.fragment;
        }
    }
}
