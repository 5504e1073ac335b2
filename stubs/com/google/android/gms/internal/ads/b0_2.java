/*
 * Stand-in for an R8-outlined string helper under the merged name
 * com.google.android.gms.internal.ads.b0_2 (not served here): k joins a text and a number.
 */
package com.google.android.gms.internal.ads;

public final class b0_2 {
    private b0_2() {
    }

    public static String k(String text, int number) {
        return text + number;
    }
}
