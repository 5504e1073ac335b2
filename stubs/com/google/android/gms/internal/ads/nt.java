/*
 * Stand-in for the mediation interstitial listener of play-services-ads (not served here), under its
 * obfuscated name: u is the ad listener it forwards to (a Ya).
 */
package com.google.android.gms.internal.ads;

public class nt implements n2.j_2 {
    public final Object u;

    public nt(Object u) {
        this.u = u;
    }
}
