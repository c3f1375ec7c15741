package animaldetails.ui;

import androidx.lifecycle.Observer;

import app.animal.state.UiStateObserver;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Forwards each LiveData change to one callback. Kind picks the cast: 1 treats the callback as a
 * Function1, and 0 or any other value treats it as a UiStateObserver. A kind that does not
 * match the callback's real type fails with ClassCastException on first use.
 */
public final class ForwardingObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 callback;

    public ForwardingObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (UiStateObserver) this.callback;
            case 1:
                return this.callback;
            default:
                return (UiStateObserver) this.callback;
        }
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                ((UiStateObserver) this.callback).invoke(object);
                return;
            }
            case 1: {
                this.callback.invoke(object);
                return;
            }
            default: {
                ((UiStateObserver) this.callback).invoke(object);
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            case 0:
                // Two forwarders are equal when this callback equals the other's getFunctionDelegate(), so separate
                // wrappers around the same callback compare equal. hashCode uses the callback's
                // hash to keep that contract.
                return object instanceof Observer && object instanceof FunctionAdapter ? ((UiStateObserver) this.callback).equals(((FunctionAdapter) object).getFunctionDelegate()) : false;
            case 1:
                return object instanceof Observer && object instanceof FunctionAdapter ? this.callback.equals(((FunctionAdapter) object).getFunctionDelegate()) : false;
            default:
                return object instanceof Observer && object instanceof FunctionAdapter ? ((UiStateObserver) this.callback).equals(((FunctionAdapter) object).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((UiStateObserver) this.callback).hashCode();
            case 1:
                return this.callback.hashCode();
            default:
                return ((UiStateObserver) this.callback).hashCode();
        }
    }
}
