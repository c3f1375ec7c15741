/*
 * Only keeps the details fragment, so a tap on a similar-animal card can be routed back to it.
 */
package clicks;

import animaldetails.ui.AnimalDetailsFragment;

/** Click target of the similar-animals carousel: the details fragment that opens the tapped animal. */
public final class SimilarAnimalCallback {
    public final AnimalDetailsFragment fragment;

    public SimilarAnimalCallback(AnimalDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
