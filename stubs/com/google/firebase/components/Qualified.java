// Stand-in for firebase-components Qualified (not served): a type with the annotation that qualifies it, equal by both.
package com.google.firebase.components;

public final class Qualified<T> {
    public final Class qualifier;
    public final Class<T> type;

    public Qualified(Class qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualified && ((Qualified) other).qualifier.equals(qualifier) && ((Qualified) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }
}
