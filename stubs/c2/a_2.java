/*
 * Stand-in for AdLoadCallback (play-services-ads, not served here), under its obfuscated name:
 * f = onAdLoaded, c = onAdFailedToLoad.
 */
package c2;

public abstract class a_2 {
    public abstract void f(Object ad);

    public abstract void c(a2.h_2 error);
}
