/*
 * Stand-in for Firestore's core.FirestoreClient as the write lambda sees it (firebase-firestore,
 * not served here): holds the sync engine.
 */
package workers;

import engine.SyncEngine;

public class EngineHolder {
    public final SyncEngine engine;

    public EngineHolder(SyncEngine engine) {
        this.engine = engine;
    }
}
