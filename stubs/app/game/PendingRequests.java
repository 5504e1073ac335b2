/*
 * Stand-in for Firebase Messaging's RequestDeduplicator (firebase-messaging, not served here): the
 * token requests still running, by scope.
 */
package app.game;

import androidx.collection.ArrayMap;

public class PendingRequests {
    public final ArrayMap<String, Object> pending = new ArrayMap<>();
}
