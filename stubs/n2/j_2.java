/*
 * Stand-in for MediationInterstitialListener (play-services-ads, not served here), under its
 * obfuscated name; only its type is used.
 */
package n2;

public interface j_2 {
}
