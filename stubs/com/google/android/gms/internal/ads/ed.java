/*
 * Stand-in for RewardedAd (play-services-ads, not served here), under its obfuscated name: a (load)
 * always succeeds and hands a new ad to the callback (f = onAdLoaded) on the main looper; c.t is the
 * content callback; b (show) runs in order shown, impression, the reward listener with a reward item,
 * dismissed. No network, no unit ids checked.
 */
package com.google.android.gms.internal.ads;

import a2.k_2;
import a2.r_2;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ed {
    public final CallbackHolder<r_2> c = new CallbackHolder<>();

    public static void a(Context context, String adUnitId, a2.d request, c2.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.f(new ed()));
    }

    public void b(Activity activity, k_2 rewardListener) {
        r_2 callback = c.t != null ? c.t : new r_2() {
        };
        callback.g();
        callback.e();
        if (rewardListener != null) {
            rewardListener.b(new H7());
        }
        callback.b();
    }
}
