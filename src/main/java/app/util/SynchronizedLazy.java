package app.util;

import java.io.Serializable;

public final class SynchronizedLazy implements c_2, Serializable {
    public C4.a_2 initializer;
    public final Object lock;
    public volatile Object value;

    public SynchronizedLazy(C4.a_2 initializer) {
        this.initializer = initializer;
        this.value = j_2.a;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object result;
        Object current = this.value;
        j_2 uninitialized = j_2.a;
        // Fast path without the lock. The field is volatile, so a published result is seen in
        // full.
        if (current != uninitialized) {
            return current;
        }
        synchronized (this.lock) {
            // Read again under the lock, because another thread may have finished initializing
            // while this one waited.
            result = this.value;
            if (result == uninitialized) {
                C4.a_2 initializer = this.initializer;
                D4.i_2.b(initializer);
                // If this throws, value stays unset and initializer is kept, so the next call runs
                // it again.
                result = initializer.b();
                this.value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return this.value != j_2.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
