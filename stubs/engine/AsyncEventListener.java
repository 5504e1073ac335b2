/*
 * Stand-in for Firestore's core.AsyncEventListener (firebase-firestore, not served here): hands
 * events on to its delegate unless it has been muted.
 */
package engine;

import store.SnapshotCallback;

public class AsyncEventListener {
    public final SnapshotCallback delegate;
    public volatile boolean muted;

    public AsyncEventListener(SnapshotCallback delegate) {
        this.delegate = delegate;
    }
}
