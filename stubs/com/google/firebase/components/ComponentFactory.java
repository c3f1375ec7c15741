// Stand-in for firebase-components ComponentFactory (not served): builds a component from the container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
