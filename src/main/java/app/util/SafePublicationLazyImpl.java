/*
 * Holds a value computed on first request by a supplied function, letting several threads race to
 * compute it and keeping whichever result is published first through a compare-and-set on v.
 * getValue reads v, and while v still holds the UNINITIALIZED_VALUE marker it runs the initializer
 * and tries to swap the result in. isInitialized and toString only inspect v. After a successful
 * publish the initializer is cleared and v never changes again.
 */
package app.util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SafePublicationLazyImpl implements Lazy, Serializable {
    /**
     * Null once a value is published; v is set before this is cleared, so a thread that reads null
     * here finds v already filled.
     */
    public volatile Function0 initializer;
    // looked up by its name through UPDATER
    public volatile Object v;

    /**
     * newUpdater fails when this class is initialised if v is renamed, made non-volatile or given
     * another type.
     */
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazyImpl.class, Object.class, "v");

    public SafePublicationLazyImpl(Function0 initializer) {
        this.initializer = initializer;
        // The shared marker, not null, means unset, so null is a valid computed value.
        this.v = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final Object getValue() {
        // One volatile read on the fast path; once v is set, callers never touch the initializer.
        Object value = this.v;
        Object uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (value != uninitialized) {
            return value;
        }
        Function0 initializer = this.initializer;
        if (initializer != null) {
            // The initializer runs outside any lock, so under contention it can run more than once
            // and must tolerate that.
            Object newValue = initializer.invoke();
            // the first value published wins; later computations are discarded
            do {
                // Retries only while v still reads as unset. Once another thread has published,
                // the loop exits and that thread's value is returned.
                if (UPDATER.compareAndSet(this, uninitialized, newValue)) {
                    // The reference is dropped so the initializer can be collected. A thread that
                    // read it earlier still holds its own copy.
                    this.initializer = null;
                    return newValue;
                }
            } while (UPDATER.get(this) == uninitialized);
        }
        // Reached when another thread won the race or had already cleared the initializer; v then
        // holds that thread's value.
        return this.v;
    }

    @Override
    public final boolean isInitialized() {
        return this.v != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // This checks the field instead of calling getValue first, so printing never starts the
        // computation.
        return this.v != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
