/*
 * Stand-in for Firestore's model.mutation.Mutation under its R8 name o4.h_2 (firebase-firestore, not
 * served here): a is the document key, c the field transforms; c(document, mask) gives the overlay
 * for a found document (a patch of its data over the mask), else null. mutation.Mutation extends it.
 */
package o4;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public n4.h_2 a;
    public List c = new ArrayList();

    public static h_2 c(n4.l_2 document, f_2 mask) {
        return document.b == 2 ? new l_2(document.key, document.e, mask, new m_2(null, null)) : null;
    }
}
