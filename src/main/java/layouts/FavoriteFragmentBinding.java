/*
 * Stores the favourites screen's root and four child views exactly as the constructor receives
 * them. Nothing is looked up or checked here, so each field is only as valid as the caller's
 * argument. adView is a plain View, so any ad view class fits.
 */
package layouts;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_favorite: the empty-state button and group, the list and the ad view. */
public final class FavoriteFragmentBinding {
    public final ConstraintLayout root;
    public final Button actionButton;
    public final Group emptyGroup;
    public final RecyclerView recyclerView;
    public final View adView;

    /** kind is the R8 binding kind (22 for this layout); it selects nothing here. */
    public FavoriteFragmentBinding(ConstraintLayout root, Button actionButton, Group emptyGroup, RecyclerView recyclerView, View adView, int kind) {
        this.root = root;
        this.actionButton = actionButton;
        this.emptyGroup = emptyGroup;
        this.recyclerView = recyclerView;
        this.adView = adView;
    }
}
