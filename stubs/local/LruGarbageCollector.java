/*
 * Stand-in for Firestore's local.LruGarbageCollector (firebase-firestore, not served here): its
 * parameters and the delegate that does the counting and removing.
 */
package local;

import com.google.android.gms.internal.ads.V_2;

import lru.LruDelegate;

public class LruGarbageCollector {
    public final V_2 params;
    public final LruDelegate delegate;

    public LruGarbageCollector(V_2 params, LruDelegate delegate) {
        this.params = params;
        this.delegate = delegate;
    }
}
