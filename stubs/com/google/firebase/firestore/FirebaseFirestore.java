/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, not served here):
 * the entry point of one process-wide in-memory document store (MemoryStore), whose initial
 * documents come from the data file firestore/data.json on the classpath (stubs/firestore/).
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final MemoryStore store;

    private FirebaseFirestore(MemoryStore store) {
        this.store = store;
    }

    /**
     * No FirebaseApp is needed here, unlike Firestore.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(MemoryStore.load());
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, MemoryStore.checkPath(collectionPath, true));
    }
}
