/*
 * Holds playingPosition in a view model; it starts null.
 */
package app.recommend.ui;

import androidx.lifecycle.ViewModel;

public final class PositionViewModel extends ViewModel {

    public ParentChildPosition playingPosition;

}
