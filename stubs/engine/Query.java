/*
 * Stand-in for Firestore's core.Query (firebase-firestore, not served here), reduced to a collection
 * path: a document matches when it sits directly in that collection.
 */
package engine;

import model.Document;

public class Query {
    public final String path;

    public Query(String path) {
        this.path = path;
    }

    public boolean matches(Document document) {
        String key = document.key.path;
        return key.startsWith(path + "/") && key.indexOf('/', path.length() + 1) < 0;
    }
}
