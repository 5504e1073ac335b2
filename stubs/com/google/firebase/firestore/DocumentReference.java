/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore, not served here):
 * reads and writes one document of the in-memory store. Writes apply at once (so the collection's
 * snapshot listeners are told); the returned Tasks complete on the main looper.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.collectionPath = path.substring(0, path.lastIndexOf('/'));
        this.id = path.substring(path.lastIndexOf('/') + 1);
    }

    public String getId() {
        return id;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore,
                MemoryStore.checkPath(this.collectionPath + "/" + id + "/" + collectionPath, true));
    }

    public Task<DocumentSnapshot> get() {
        DocumentSnapshot snapshot = new DocumentSnapshot(id, firestore.store.read(collectionPath, id));
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        MemoryStore.onMainThread(() -> source.setResult(snapshot));
        return source.getTask();
    }

    /** Replaces the document with the given Map, or with the bean properties of the given object. */
    public Task<Void> set(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        firestore.store.write(collectionPath, id, BeanMapper.toMap(data));
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        MemoryStore.onMainThread(() -> source.setResult(null));
        return source.getTask();
    }

    /** Changes the given fields of the existing document; fails if there is no such document. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update().");
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put(field, BeanMapper.normalize(value));
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            // Each field name is one literal key here; Firestore's update() reads dots as paths
            // into nested maps.
            changes.put((String) moreFieldsAndValues[i], BeanMapper.normalize(moreFieldsAndValues[i + 1]));
        }
        boolean updated = firestore.store.update(collectionPath, id, changes);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        MemoryStore.onMainThread(() -> {
            if (updated) {
                source.setResult(null);
            } else {
                source.setException(new FirebaseFirestoreException(
                        "NOT_FOUND: No document to update: " + collectionPath + "/" + id));
            }
        });
        return source.getTask();
    }
}
