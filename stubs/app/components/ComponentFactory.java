// Stand-in for firebase-common's ComponentFactory (not served): builds a component from its container.
package app.components;

import app.container.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
