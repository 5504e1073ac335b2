/*
 * Part of the stand-in for firebase-firestore (not served here): the process-wide in-memory store
 * behind FirebaseFirestore. Collections by path ("users", "categories/{id}/wallpaper"), each a map of
 * document id -> fields; the snapshot listeners of each collection; the initial documents read at
 * first use from the classpath resource firestore/data.json ({"collection path": {"id": {fields}}}),
 * where a string that names a file beside the data file (e.g. "img/wall_noite.png") becomes that
 * file's URI, so that Glide and java.net.URL can open it.
 */
package com.google.firebase.firestore;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MemoryStore {
    private static final String DATA_DIR = "/firestore/";

    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    /** Runs the action later on the main looper, never inside the caller's call. */
    static void onMainThread(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** The path without outer slashes; a collection path has an odd number of segments, a document's an even one. */
    static String checkPath(String path, boolean collection) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        String[] segments = trimmed.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document")
                    + " reference. Path " + path + " has " + segments.length + " segments");
        }
        return trimmed;
    }

    synchronized Map<String, Object> read(String collection, String id) {
        Map<String, Object> document = documents(collection).get(id);
        return document == null ? null : new LinkedHashMap<>(document);
    }

    /** The documents of a collection in id order, as copies. */
    synchronized List<Map.Entry<String, Map<String, Object>>> list(String collection) {
        List<Map.Entry<String, Map<String, Object>>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents(collection).entrySet()) {
            list.add(new HashMap.SimpleEntry<>(document.getKey(), new LinkedHashMap<>(document.getValue())));
        }
        return list;
    }

    void write(String collection, String id, Map<String, Object> fields) {
        synchronized (this) {
            documents(collection).put(id, new LinkedHashMap<>(fields));
        }
        changed(collection);
    }

    /** Puts the changed fields into the existing document; false if there is none. */
    boolean update(String collection, String id, Map<String, Object> changes) {
        synchronized (this) {
            Map<String, Object> document = documents(collection).get(id);
            if (document == null) {
                return false;
            }
            document.putAll(changes);
        }
        changed(collection);
        return true;
    }

    ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(query, listener);
        synchronized (this) {
            registrations.add(registration);
        }
        registration.deliver();
        return registration;
    }

    /**
     * Every write to the collection re-runs each listener's query, even when its result stays the
     * same; Firestore only calls a listener when the result or its metadata changes.
     */
    private void changed(String collection) {
        List<Registration> watching = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (registration.query.path.equals(collection)) {
                    watching.add(registration);
                }
            }
        }
        for (Registration registration : watching) {
            registration.deliver();
        }
    }

    private TreeMap<String, Map<String, Object>> documents(String collection) {
        return collections.computeIfAbsent(collection, path -> new TreeMap<>());
    }

    private final class Registration implements ListenerRegistration {
        final Query query;
        private final EventListener<QuerySnapshot> listener;
        private volatile boolean removed;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        /** Calls the listener on the main looper with the query's result at that time. */
        void deliver() {
            onMainThread(() -> {
                if (!removed) {
                    listener.onEvent(query.run(), null);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (MemoryStore.this) {
                registrations.remove(this);
            }
        }
    }

    static MemoryStore load() {
        MemoryStore store = new MemoryStore();
        try {
            JSONObject data = new JSONObject(readResource(DATA_DIR + "data.json"));
            for (Iterator<String> paths = data.keys(); paths.hasNext(); ) {
                String path = paths.next();
                JSONObject documents = data.getJSONObject(path);
                for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    @SuppressWarnings("unchecked")
                    Map<String, Object> fields = (Map<String, Object>) fromJson(documents.getJSONObject(id));
                    store.documents(checkPath(path, true)).put(id, fields);
                }
            }
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("Cannot read the Firestore stand-in's data file " + DATA_DIR + "data.json", e);
        }
        return store;
    }

    private static String readResource(String name) throws IOException {
        InputStream in = MemoryStore.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name + " is not on the classpath");
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        if (value instanceof String) {
            return fileUri((String) value);
        }
        return BeanMapper.normalize(value);
    }

    /** A string naming a file beside the data file becomes that file's URI; other strings stay. */
    private static String fileUri(String value) {
        if (value.isEmpty() || value.contains(":")) {
            return value;
        }
        URL url = MemoryStore.class.getResource(DATA_DIR + value);
        if (url == null) {
            return value;
        }
        if (!"file".equals(url.getProtocol())) {
            return url.toString();
        }
        try {
            File file = new File(url.toURI());
            return file.isFile() ? Uri.fromFile(file).toString() : value;
        } catch (URISyntaxException e) {
            return url.toString();
        }
    }
}
