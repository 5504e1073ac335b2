/*
 * Stand-in for Firestore's local.OverlayedDocument under its R8 name m4.n_2 (firebase-firestore, not
 * served here): a is the document, b the fields its overlay changed (null for all or none).
 */
package m4;

public class n_2 {
    public final n4.l_2 a;
    public final o4.f_2 b;

    public n_2(n4.l_2 document, o4.f_2 mutatedFields) {
        this.a = document;
        this.b = mutatedFields;
    }
}
