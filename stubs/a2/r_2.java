/*
 * Stand-in for FullScreenContentCallback (play-services-ads, not served here), under its obfuscated
 * name: g = shown, e = impression, b = dismissed, d = failed to show; each does nothing unless
 * overridden.
 */
package a2;

import com.google.android.gms.internal.ads.gc;

public abstract class r_2 {
    public void g() {
    }

    public void e() {
    }

    public void b() {
    }

    public void d(gc error) {
    }
}
