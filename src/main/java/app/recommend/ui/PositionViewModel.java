package app.recommend.ui;

import androidx.lifecycle.U_2;

public final class PositionViewModel extends U_2 {

    /**
     * Stays null until a caller assigns a position.
     */
    public ParentChildPosition position;

}
