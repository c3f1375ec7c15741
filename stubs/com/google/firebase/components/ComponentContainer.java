// Stand-in for firebase-components ComponentContainer (not served): hands out the component bound under a qualified type.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Qualified<T> type);
}
