/*
 * Builds the fragment's dependencies according to kind. Kinds 0 to 2 build view-model factories, 3
 * builds the animal repository, 4 the first-open checker, and any other kind the ads manager.
 * Every call creates a new instance from the fragment's context, and requireContext throws if the
 * fragment is not attached.
 */
package app.animal.state;

import app.ads.AdsManager;
import app.date.FirstOpenChecker;
import app.repository.AnimalRepository;
import kotlin.jvm.functions.Function0;
import solsario.animalsounds.animal.AnimalFragment2;

public final class FragmentObjectFactory implements Function0 {
    public final int kind;
    public final AnimalFragment2 fragment;

    public FragmentObjectFactory(AnimalFragment2 fragment,int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind)
        {
            case 0:
                return new ViewModelFactory(fragment.requireContext(), 2);
            case 1:
                return new ViewModelFactory(fragment.requireContext(), 0);
            case 2:
                return new ViewModelFactory(fragment.requireContext());
            case 3:
                return new AnimalRepository(fragment.requireContext());
            case 4:
                return new FirstOpenChecker(fragment.requireContext());
            default:
                return new AdsManager(fragment.requireContext());
        }
    }
}
