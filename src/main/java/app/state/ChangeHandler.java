package app.state;

import kotlin.jvm.functions.Function1;

/** A change callback that ForwardingObserver kind 1 forwards LiveData values to. */
public interface ChangeHandler extends Function1 {
}
