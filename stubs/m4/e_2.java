/*
 * Stand-in for Firestore's local.LocalDocumentsView under its R8 name m4.e_2 (firebase-firestore,
 * not served here): f(overlays, keys) adds the saved overlays of the keys, and a(documents,
 * overlays, existence) pairs each document with the fields its overlay changes.
 */
package m4;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class e_2 {
    private final j1.f_2 overlayCache;

    public e_2(j1.f_2 overlayCache) {
        this.overlayCache = overlayCache;
    }

    public void f(Map overlays, Set keys) {
        for (Object key : keys) {
            o4.h_2 overlay = overlayCache.overlays.get(key);
            if (overlay != null && !overlays.containsKey(key)) {
                overlays.put(key, overlay);
            }
        }
    }

    /**
     * Unlike the real view, overlays are not applied to the documents and existenceStateChanged is
     * ignored.
     */
    public HashMap<n4.h_2, n_2> a(Map documents, Map overlays, Set existenceStateChanged) {
        HashMap<n4.h_2, n_2> result = new HashMap<>();
        for (Object entry : documents.entrySet()) {
            Map.Entry<n4.h_2, n4.l_2> document = (Map.Entry<n4.h_2, n4.l_2>) entry;
            Object overlay = overlays.get(document.getKey());
            o4.f_2 mutatedFields = overlay instanceof o4.l_2 ? ((o4.l_2) overlay).mask : null;
            result.put(document.getKey(), new n_2(document.getValue(), mutatedFields));
        }
        return result;
    }
}
