/*
 * Stand-in for Firestore's model.DocumentKey under its R8 name n4.h_2 (firebase-firestore, not
 * served here): a document's path, compared by path. model.DocumentKey extends it.
 */
package n4;

public class h_2 implements Comparable<h_2> {
    public final String path;

    public h_2(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && path.equals(((h_2) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public int compareTo(h_2 other) {
        // Compares whole text; Firestore orders paths segment by segment.
        return path.compareTo(other.path);
    }

    @Override
    public String toString() {
        return path;
    }
}
