/*
 * Stand-in for Firestore's local.DocumentOverlayCache under the R8-merged name j1.f_2
 * (firebase-firestore, not served here): R saves a batch's overlays (document key to mutation).
 */
package j1;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    /** The latest overlay of each document. */
    public final Map<n4.h_2, o4.h_2> overlays = new HashMap<>();
    /** The batch id each document's overlay came from. */
    public final Map<n4.h_2, Integer> batchIds = new HashMap<>();

    public void R(int batchId, Map overlaysByKey) {
        for (Object entry : overlaysByKey.entrySet()) {
            Map.Entry<n4.h_2, o4.h_2> overlay = (Map.Entry<n4.h_2, o4.h_2>) entry;
            overlays.put(overlay.getKey(), overlay.getValue());
            batchIds.put(overlay.getKey(), batchId);
        }
    }
}
