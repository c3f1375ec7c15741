package app.session;

import A3.k_2;

import D4.i_2;

import U4.d_2;

/**
 * Equality covers both mutex and subscriber, and subscriber is reassignable, so changing it
 * changes the hash; don't reassign it while the instance sits in a hash-based collection.
 */
public final class Dependency {
    public final d_2 mutex;
    public k_2 subscriber;

    public Dependency(d_2 mutex) {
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
        return this.mutex.equals(that.mutex) && i_2.a(this.subscriber, that.subscriber);
    }

    @Override
    public final int hashCode() {
        // A null subscriber contributes 0, so a mutex hash of 2 with no subscriber gives 62.
        int i = this.mutex.hashCode() * 31;
        k_2 subscriber = this.subscriber;
        return i + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
