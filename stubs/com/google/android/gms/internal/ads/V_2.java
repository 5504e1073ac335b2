/*
 * Stand-in for Firestore's LruGarbageCollector.Params under the R8-merged name
 * com.google.android.gms.internal.ads.V_2 (not served here): a is the cache size in bytes from which
 * collection runs, -1 for never.
 */
package com.google.android.gms.internal.ads;

public class V_2 {
    public final long a;

    public V_2(long minBytesThreshold) {
        this.a = minBytesThreshold;
    }
}
