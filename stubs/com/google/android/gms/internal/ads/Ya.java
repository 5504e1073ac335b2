/*
 * Stand-in for the mediation adapter listener of play-services-ads (not served here), under its
 * obfuscated name: q = onAdOpened, c = onAdClosed.
 */
package com.google.android.gms.internal.ads;

public interface Ya {
    void q();

    void c();
}
