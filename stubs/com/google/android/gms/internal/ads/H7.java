/*
 * Stand-in for RewardItem (play-services-ads, not served here), under its obfuscated name; the app
 * reads nothing from it.
 */
package com.google.android.gms.internal.ads;

public class H7 {
}
