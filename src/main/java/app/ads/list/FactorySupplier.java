/*
 * Lazily supplies the factory or repository AnimalListFragment's view models need, built from the
 * fragment's context; kind picks which.
 */
package app.ads.list;

import app.animal.state.ViewModelFactory;
import app.repository.AnimalRepository;
import kotlin.jvm.functions.Function0;

/**
 * The factories of AnimalListFragment's view models: kind 0 the list rows, 1 the category's animals
 * (from the fragment's arguments), 2 the sound player; kind 3 gives the favourites repository.
 */
public final class FactorySupplier implements Function0 {
    public final AnimalListFragment fragment;
    public final int kind;

    public FactorySupplier(AnimalListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new object, and requireContext throws if the fragment is not
        // attached.
        switch (kind) {
            case 0:
                return new ViewModelFactory(fragment.requireContext(), 2);
            case 1:
                // A different ViewModelFactory class from the imported one, and this one also gets
                // the fragment's arguments.
                return new animaldetails.ui.ViewModelFactory(fragment.requireContext(), fragment.getArguments(), 1);
            case 2:
                return new ViewModelFactory(fragment.requireContext());
            // Every kind above 2 gives the repository.
            default:
                return new AnimalRepository(fragment.requireContext());
        }
    }
}
