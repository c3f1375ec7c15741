/*
 * Adapts a target to Function0 by kind. Kind 21 returns the target object unchanged; any other
 * kind treats the target as a Function0 and returns what it produces.
 */
package functions;

import kotlin.jvm.functions.Function0;

/**
 * The app's kind-switch Function0 behind its by-viewModels owners. Kind 21 gives its target
 * itself; every other kind (1, 2, 4, 5, 7, 8, 9, 10, 19, 20, 22) invokes the target producer and
 * gives its result.
 */
public final class FunctionWrapper implements Function0 {
    public final Object target;
    public final int kind;

    public FunctionWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21:
                return target;
            default:
                // For any kind but 21 the target must be a Function0, otherwise this cast throws
                // ClassCastException.
                return ((Function0) target).invoke();
        }
    }
}
