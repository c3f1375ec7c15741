// Stand-in for firebase-sessions' SessionSubscriber (not served): a party told of new sessions.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
}
