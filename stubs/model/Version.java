/*
 * Stand-in for Firestore's model.SnapshotVersion (firebase-firestore, not served here): a point in
 * time in microseconds, ordered.
 */
package model;

public class Version implements Comparable<Version> {
    public final long micros;

    public Version(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(Version other) {
        return Long.compare(micros, other.micros);
    }
}
