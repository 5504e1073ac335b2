/*
 * Stand-in for Firestore's local.QueryPurpose (firebase-firestore, not served here).
 */
package local;

public enum TargetPurpose {
    LISTEN,
    EXISTENCE_FILTER_MISMATCH,
    LIMBO_RESOLUTION
}
