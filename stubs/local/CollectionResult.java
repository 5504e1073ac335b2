/*
 * Stand-in for Firestore's LruGarbageCollector.Results (firebase-firestore, not served here): the
 * result of one collection run.
 */
package local;

public class CollectionResult {
}
