/*
 * Stand-in for Firestore's core.SyncEngine (firebase-firestore, not served here): the local store,
 * the user callbacks of pending writes by user and batch id, the current user, the changes raised to
 * the views and the remote store's write pipeline.
 */
package engine;

import android.support.v4.media.session.a_2;

import local.LocalStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncEngine {
    public final LocalStore localStore;
    public final HashMap pendingWrites = new HashMap();
    public Object user;
    public final Remote remote = new Remote();
    /** The callback that views are notified through; calls that need it fail while it is unset. */
    public Object callback;
    /** The change sets raised so far, in order. */
    public final List<Map> raised = new ArrayList<>();

    public SyncEngine(LocalStore localStore, Object user) {
        this.localStore = localStore;
        this.user = user;
    }

    public void checkCallback(String method) {
        a_2.k(callback != null, "Trying to call %s before setting callback", method);
    }

    /**
     * Only records the changes and ignores remoteEvent; the real engine builds view snapshots and
     * notifies listeners.
     */
    public void raiseChanges(Map changes, Object remoteEvent) {
        raised.add(changes);
    }

    /** The remote store; flushWrites fills the write pipeline. */
    public static class Remote {
        public int flushes;

        public void flushWrites() {
            flushes++;
        }
    }
}
