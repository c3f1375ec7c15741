package app.util;

import java.io.Serializable;

/**
 * No locking and no volatile fields. Concurrent calls may each run the initializer and may not see
 * each other's result.
 */
public final class UnsafeLazyImpl implements c_2, Serializable {
    public D4.j_2 initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == j_2.a) {
            D4.j_2 initializer = this.initializer;
            D4.i_2.b(initializer);
            this.value = ((C4.a_2) initializer).b();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value != j_2.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
