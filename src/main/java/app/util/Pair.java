/*
 * Immutable, serializable holder of two values of any type, either of which may be null.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        // Compares both components with null-aware equality; second is checked only when first
        // already matches.
        if (Intrinsics.areEqual(this.first, pair.first)) {
            return Intrinsics.areEqual(this.second, pair.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Combines the hashes as first*31 + second, with null counting as 0. For example, hashes 2
        // and 5 give 67, while the swapped pair gives 157.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
