/*
 * Stand-in for LoadAdError (play-services-ads, not served here), under its obfuscated name; the app
 * reads nothing from it.
 */
package a2;

public class h_2 {
}
