// Stand-in for firebase-common's ComponentContainer (not served): looks components up by qualified type.
package app.container;

import app.components.Qualified;

public interface ComponentContainer {
    Object get(Qualified qualified);
}
