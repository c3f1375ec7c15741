/*
 * Looks up item_animal_row's child views once, so holders read fields instead of calling
 * findViewById again.
 */
package app.ads.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import solsario.animalsounds.R;

/** View binding of item_animal_row, the animal row of the animal and favourite lists. */
public final class AnimalRowBinding {
    public final ConstraintLayout root;
    public final TextView name;
    public final FrameLayout favoriteButton;
    public final ImageView favoriteIcon;
    public final ImageButton detailsButton;
    public final RecyclerView sounds;

    public AnimalRowBinding(View root) {
        // The layout root must be a ConstraintLayout or this cast throws.
        this.root = (ConstraintLayout) root;
        // findViewById gives null for an id the layout lacks, which only shows up later as a null
        // field.
        this.name = root.findViewById(R.id.animal_row_name);
        this.favoriteButton = root.findViewById(R.id.animal_row_favorite);
        this.favoriteIcon = root.findViewById(R.id.animal_row_favorite_icon);
        this.detailsButton = root.findViewById(R.id.animal_row_details);
        this.sounds = root.findViewById(R.id.animal_row_sounds);
    }

    public static AnimalRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        return new AnimalRowBinding(inflater.inflate(R.layout.item_animal_row, parent, false));
    }
}
