/*
 * Stand-in for AppOpenAd (play-services-ads, not served here), under its obfuscated name: a (load)
 * always succeeds and hands a new ad to the callback on the main looper; b.t is the content callback;
 * b (show) runs its events in order (shown, impression, dismissed). No network, no unit ids checked.
 */
package com.google.android.gms.internal.ads;

import adload.LoadCallback;
import ads.AdRequestParams;
import ads.FullScreenCallback;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class d6 {
    public final CallbackHolder<FullScreenCallback> b = new CallbackHolder<>();

    public static void a(Context context, String adUnitId, AdRequestParams request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new d6()));
    }

    public void b(Activity activity) {
        FullScreenCallback callback = b.t;
        if (callback != null) {
            callback.onAdShowed();
            callback.onAdImpression();
            callback.onAdDismissed();
        }
    }
}
