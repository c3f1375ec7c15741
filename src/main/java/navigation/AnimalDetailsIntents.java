/*
 * Creates an explicit intent for AnimalDetailsActivity that carries the animal id as an int extra
 * under EXTRA_KEY_ANIMAL_ID; the receiving side must read that same key as an int.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import solsario.animalsounds.animal_details.AnimalDetailsActivity;

/** Builds the intent that opens the details screen of one animal. */
public final class AnimalDetailsIntents {
    public static Intent newIntent(Context context, int animalId) {
        return new Intent(context, AnimalDetailsActivity.class).putExtra("EXTRA_KEY_ANIMAL_ID", animalId);
    }
}
