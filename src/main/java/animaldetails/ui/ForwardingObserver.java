package animaldetails.ui;

import androidx.lifecycle.Observer;

import app.animal.state.UiStateObserver;
import app.state.ChangeHandler;

/**
 * Forwards each LiveData change to one callback. Kind picks the cast: 1 treats the callback as a
 * ChangeHandler, and 0 or any other value treats it as a UiStateObserver. A kind that does not
 * match the callback's real type fails with ClassCastException on first use.
 */
public final class ForwardingObserver implements Observer, D4.f_2 {
    public final int kind;
    public final C4.l_2 callback;

    public ForwardingObserver(int kind, C4.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final r4.a_2 a() {
        switch (this.kind) {
            case 0:
                return (UiStateObserver) this.callback;
            case 1:
                return (ChangeHandler) this.callback;
            default:
                return (UiStateObserver) this.callback;
        }
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                ((UiStateObserver) this.callback).h(object);
                return;
            }
            case 1: {
                ((ChangeHandler) this.callback).h(object);
                return;
            }
            default: {
                ((UiStateObserver) this.callback).h(object);
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            case 0:
                // Two forwarders are equal when this callback equals the other's a(), so separate
                // wrappers around the same callback compare equal. hashCode uses the callback's
                // hash to keep that contract.
                return object instanceof Observer && object instanceof D4.f_2 ? ((UiStateObserver) this.callback).equals(((D4.f_2) object).a()) : false;
            case 1:
                return object instanceof Observer && object instanceof D4.f_2 ? ((ChangeHandler) this.callback).equals(((D4.f_2) object).a()) : false;
            default:
                return object instanceof Observer && object instanceof D4.f_2 ? ((UiStateObserver) this.callback).equals(((D4.f_2) object).a()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((UiStateObserver) this.callback).hashCode();
            case 1:
                return ((ChangeHandler) this.callback).hashCode();
            default:
                return ((UiStateObserver) this.callback).hashCode();
        }
    }
}
