/*
 * Holds a single MutableLiveData, reachable through both mutableState and state, which refer to
 * the same object.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
    public final MutableLiveData mutableState = new MutableLiveData();
    public final MutableLiveData state = mutableState;
}
