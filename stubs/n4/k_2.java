/*
 * Stand-in for Firestore's model.FieldPath under its R8 name n4.k_2 (firebase-firestore, not served
 * here): a dotted field path such as a.b, compared by its text.
 */
package n4;

public class k_2 {
    public final String path;

    public k_2(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && path.equals(((k_2) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
