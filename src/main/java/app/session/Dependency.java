/*
 * Value holder pairing a coroutine Mutex with an optional SessionSubscriber; equals, hashCode and
 * toString all cover both fields.
 */
package app.session;

import com.google.firebase.sessions.api.SessionSubscriber;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Starts null and stays mutable, so the hash changes once a subscriber is set; an instance
     * used as a hash key must not be changed while stored.
     */
    public SessionSubscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dependency)) {
            return false;
        }
        Dependency that = (Dependency) other;
        return this.mutex.equals(that.mutex) && Intrinsics.areEqual(this.subscriber, that.subscriber);
    }

    @Override
    public final int hashCode() {
        int hash = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        // Combines as mutex hash times 31 plus the subscriber's hash, with 0 used for a null
        // subscriber.
        return hash + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
