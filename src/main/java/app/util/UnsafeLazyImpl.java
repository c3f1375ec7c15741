package app.util;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

/**
 * No locking and no volatile fields. Concurrent calls may each run the initializer and may not see
 * each other's result.
 */
public final class UnsafeLazyImpl implements Lazy, Serializable {
    public Lambda initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Lambda initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this.value = ((Function0) initializer).invoke();
            this.initializer = null;
        }
        return this.value;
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
