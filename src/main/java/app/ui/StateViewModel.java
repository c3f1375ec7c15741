package app.ui;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

public final class StateViewModel extends U_2 {
    public final D_2 mutableState = new D_2();
    /**
     * Aliases mutableState: both fields refer to the same object, not a read-only copy.
     */
    public final D_2 state = mutableState;
}
