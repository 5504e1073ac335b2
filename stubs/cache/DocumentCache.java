/*
 * Stand-in for Firestore's local.RemoteDocumentCache (firebase-firestore, not served here): the
 * documents as the server last sent them. A key never stored reads as an invalid document.
 */
package cache;

import model.Document;
import model.DocumentKey;
import model.Version;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DocumentCache {
    private final Map<DocumentKey, Document> documents = new HashMap<>();

    public Document get(DocumentKey key) {
        Document document = documents.get(key);
        return document != null ? document : new Document(key, new Version(0), 1);
    }

    /**
     * readTime is ignored here; Firestore's cache stores it.
     */
    public void add(Document document, Version readTime) {
        documents.put(document.key, document);
    }

    public Map getDocuments(Set keys) {
        Map<DocumentKey, Document> found = new HashMap<>();
        for (Object key : keys) {
            found.put((DocumentKey) key, get((DocumentKey) key));
        }
        return found;
    }
}
