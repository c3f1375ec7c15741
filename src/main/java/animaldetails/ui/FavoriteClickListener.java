/*
 * Handles clicks on the details screen by reading and changing the fragment's view model. The
 * favorite branch updates the repository and then mirrors that change in the favorite LiveData.
 * The details branch depends on the animal LiveData being loaded. Analytics events name the animal
 * by its enum name.
 */
package animaldetails.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import analytics.EventLogger;
import app.animals.Animal;
import app.repository.AnimalRepository;
import databinding.FragmentAnimalDetailsBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.events.AddFavoriteEvent;
import app.events.OpenAdditionalDetailsEvent;
import app.events.RemoveFavoriteEvent;

/**
 * Click handler on the details screen. Kind 0 toggles the favorite, 1 forwards to
 * closeScreen, and any other value reveals the full details text.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final int kind;
    public final AnimalDetailsFragment fragment;

    public FavoriteClickListener(AnimalDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Uses the view model's favorite, animal, eventLogger, animalId and repository. The
            // logger is a Lazy, created on the first event.
            case 0: {
                AnimalViewModel viewModel = this.fragment.getViewModel();
                MutableLiveData isFavorite = viewModel.favorite;
                // A null value counts as not favorite, so the add branch runs.
                boolean favorite = Intrinsics.areEqual(isFavorite.getValue(), Boolean.TRUE);
                MutableLiveData animalData = viewModel.animal;
                Lazy eventLogger = viewModel.eventLogger;
                int animalId = viewModel.animalId;
                AnimalRepository repository = viewModel.repository;
                if (favorite) {
                    Animal animal = (Animal) animalData.getValue();
                    // Events are logged only when the animal is loaded, but the repository call
                    // uses animalId and runs either way.
                    if (animal != null) {
                        ((EventLogger) eventLogger.getValue()).log(new RemoveFavoriteEvent(animal.name()));
                    }
                    repository.removeFavorite(animalId);
                } else {
                    Animal animal = (Animal) animalData.getValue();
                    if (animal != null) {
                        ((EventLogger) eventLogger.getValue()).log(new AddFavoriteEvent(animal.name()));
                    }
                    repository.addFavorite(animalId);
                }
                // The LiveData is flipped locally after the repository call instead of being
                // reloaded. Example: TRUE becomes FALSE, while a null value stays null even though
                // addFavorite ran.
                Boolean current = (Boolean) isFavorite.getValue();
                isFavorite.setValue(current != null ? Boolean.valueOf(!current.booleanValue()) : null);
                return;
            }
            case 1:
                this.fragment.closeScreen();
                return;
            default: {
                AnimalDetailsFragment fragment = this.fragment;
                Animal animal = (Animal) fragment.getViewModel().animal.getValue();
                // Nothing happens until animal has a value. After that the details text is
                // shown and the clicked view is set gone, so it cannot be clicked again.
                if (animal != null) {
                    FragmentAnimalDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.detailsText.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    fragment.getAnalytics().log(new OpenAdditionalDetailsEvent(animal.name()));
                }
                return;
            }
        }
    }
}
