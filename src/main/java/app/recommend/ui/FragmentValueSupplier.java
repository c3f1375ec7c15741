package app.recommend.ui;

import solsario.animalsounds.recommends.RecommendsFragment;

/**
 * Supplies one value from fragment each time b() is called; index is fixed at construction and
 * picks which value.
 */
public final class FragmentValueSupplier extends D4.j_2 implements C4.a_2 {
    public final int index;
    public final RecommendsFragment fragment;

    public FragmentValueSupplier(RecommendsFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    // The index selects which value of the fragment's N() result is returned
    @Override
    public final Object b() {
        // Indexes 0 and 2 both give e(), 1 and 3 both give d(), and 4 gives c(). Any other index
        // returns the fragment itself.
        switch (index) {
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
