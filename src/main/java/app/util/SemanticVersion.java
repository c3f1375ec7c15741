/*
 * Represents the single fixed version 2.1.0 as a comparable value, with ordering, equality and
 * hashing all based on the packed integer code.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion INSTANCE = new SemanticVersion();
    // 2.1.0 packed as major << 16 | minor << 8 | patch
    public final int code = 131328;

    public SemanticVersion() {
    }

    @Override
    public final int compareTo(Object other) {
        SemanticVersion version = (SemanticVersion) other;
        Intrinsics.checkNotNullParameter(version, "other");
        // The sign of the subtraction gives the order. Because code is the same constant in every
        // instance, this returns 0 for any SemanticVersion, and an argument of any other type
        // fails the cast with ClassCastException.
        return this.code - version.code;
    }

    @Override
    public final String toString() {
        return "2.1.0";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        SemanticVersion semanticVersion = other instanceof SemanticVersion ? (SemanticVersion) other : null;
        if (semanticVersion == null) {
            return false;
        }
        return this.code == semanticVersion.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }
}
