/*
 * Stand-in for AdError (play-services-ads, not served here), under its obfuscated name: c is the
 * message.
 */
package com.google.android.gms.internal.ads;

public class gc {
    public final String c;

    public gc(String message) {
        this.c = message;
    }
}
