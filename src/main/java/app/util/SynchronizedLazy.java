/*
 * Computes a value once, on the first request. It uses double-checked locking so that concurrent
 * callers run the initializer at most once and all see the same result.
 */
package app.util;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public final Object lock;
    /**
     * Holds the UNINITIALIZED_VALUE sentinel until the value is computed; it is volatile so the
     * unlocked first read in getValue sees a value published by another thread.
     */
    public volatile Object value;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object result;
        Object current = this.value;
        Object uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        // The value is read again under the lock, because another thread may have finished
        // initialising between the first check and taking the lock.
        synchronized (this.lock) {
            result = this.value;
            if (result == uninitialized) {
                Function0 initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                // If invoke throws, value stays the sentinel and the initializer is kept, so the
                // next call tries again.
                result = initializer.invoke();
                this.value = result;
                // Dropping the initializer after use releases whatever it captured; a null
                // initializer while the value is still unset makes checkNotNull throw.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
