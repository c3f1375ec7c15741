package databinding;

/**
 * View binding of fragment_animal_details. The details screen is out of the build, so only the
 * type that AnimalDetailsFragment declares its binding with is kept.
 */
public final class FragmentAnimalDetailsBinding {
}
