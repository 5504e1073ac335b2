/*
 * Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore, not served here):
 * one document as read from the in-memory store (no data when it does not exist).
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return id;
    }

    /** A new object of the class, its bean properties filled from the fields; null if no document. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : BeanMapper.toObject(data, valueType);
    }

    public <T> T get(String field, Class<T> valueType) {
        // Only a top-level key here; Firestore also takes dotted field paths.
        Object value = data == null ? null : data.get(field);
        return value == null ? null : valueType.cast(BeanMapper.convert(value, valueType));
    }
}
