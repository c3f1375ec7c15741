/*
 * Supplies, per kind, one piece a view-model lookup needs: the activity's store, its creation
 * extras or its default factory, or else the fragment itself.
 */
package app.ads.list;

import kotlin.jvm.functions.Function0;

/**
 * The view-model parts of AnimalListFragment. Kinds 0-1 (player), 2-4 (search) and 5-7 (ads) come
 * from the hosting activity, so the screen and its list share those view models: store, creation
 * extras, and for the search and ads ones the activity's factory. Kinds 8 and 9 give the fragment,
 * the owner of its own view models.
 */
public final class RecommendsController implements Function0 {
    public final AnimalListFragment fragment;
    public final int kind;

    public RecommendsController(AnimalListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 2:
            case 5:
                // requireActivity throws when the fragment is detached, so every kind that uses it
                // may only be invoked while the fragment is attached.
                return fragment.requireActivity().getViewModelStore();
            case 1:
            case 3:
            case 6:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
            case 7:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            // Every kind above 7 returns the fragment.
            default:
                return fragment;
        }
    }
}
