// Stand-in for firebase-sessions SessionSubscriber (not served): only the type and its Name type.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
    enum Name {
    }
}
