// Stand-in for firebase-sessions FirebaseSessionsDependencies (served in firebase-sessions, but there the subscriber collection is internal to the library): the subscriber registered under each name, each read under its dependency's mutex.
package com.google.firebase.sessions.api

import app.session.Dependency
import java.util.Collections
import kotlinx.coroutines.sync.withLock

object FirebaseSessionsDependencies {
    val dependencies: MutableMap<SessionSubscriber.Name, Dependency> = Collections.synchronizedMap(mutableMapOf())

    suspend fun collectSubscribers(): Map<SessionSubscriber.Name, SessionSubscriber> =
        dependencies.mapValues { (name, dependency) ->
            dependency.mutex.withLock {
                dependency.subscriber ?: throw IllegalStateException("Subscriber $name has not been registered.")
            }
        }
}
