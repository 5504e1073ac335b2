/*
 * Handles the result of the interstitial load started by FinallyWallpaper.ads(). A failure is only
 * logged, while a loaded ad gets the logging callback and is shown at once.
 */
package com.valberia.saopaulopapeldeparede4k;

import adload.LoadCallback;

import ads.LoadError;

import android.util.Log;

import interstitial.FullScreenAd;

public final class FinallyWallpaper$ads$1 extends LoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadError error) {
        Log.d("FinallyWallpaper", "Failed to load ad: " + ((String) error.message));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        Log.d("FinallyWallpaper", "Ad loaded");
        // The callback is attached before show so that events raised while the ad is on screen
        // reach it.
        ad.setFullScreenCallback(new FinallyWallpaper$ads$1$onAdLoaded$1());
        ad.show(null);
    }
}
