package animaldetails.ui;

import kotlinfunctions.Function0;
import kotlinsupport.Lambda;

/**
 * Zero-argument supplier used by the fragment's view-model bindings. Indices 0 to 2 return results
 * taken from the fragment's N(), while 3 and any other index return the fragment itself.
 */
public final class ProviderLambda extends Lambda implements Function0 {
    public final int index;
    public final AnimalDetailsFragment fragment;

    public ProviderLambda(AnimalDetailsFragment animalDetailsFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = animalDetailsFragment;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment.N().e();
            case 1:
                return this.fragment.N().d();
            case 2:
                return this.fragment.N().c();
            case 3:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
