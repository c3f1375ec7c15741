/*
 * Builds a ViewModelFactory for FavoriteFragment each time invoke runs, using the fragment's
 * context, with kind choosing the constructor. requireContext throws IllegalStateException when
 * the fragment is not attached, so invoke must run after attachment.
 */
package app.favorite;

import kotlin.jvm.functions.Function0;

import app.animal.state.ViewModelFactory;

import solsario.animalsounds.ui.favorite.FavoriteFragment;

public final class FavoriteFragmentSupplier implements Function0 {
    public final int kind;
    public final FavoriteFragment fragment;

    public FavoriteFragmentSupplier(FavoriteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * kind 0 builds the factory from the fragment's requireContext() alone; any other kind also passes 5.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ViewModelFactory(this.fragment.requireContext());
            default:
                return new ViewModelFactory(this.fragment.requireContext(), 5);
        }
    }
}
