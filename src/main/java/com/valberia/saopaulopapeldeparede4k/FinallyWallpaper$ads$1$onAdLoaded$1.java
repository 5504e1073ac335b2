/*
 * Logs each full-screen ad event under the tag FinallyWallpaper at debug level. None of the
 * methods changes any state, so clicks, impressions, showing, dismissal or a failed show only
 * produce log lines.
 */
package com.valberia.saopaulopapeldeparede4k;

import ads.FullScreenCallback;

import android.util.Log;

import com.google.android.gms.internal.ads.gc;

public final class FinallyWallpaper$ads$1$onAdLoaded$1 extends FullScreenCallback {
    @Override
    public final void onAdClicked() {
        Log.d("FinallyWallpaper", "Ad clicked");
    }

    @Override
    public final void onAdDismissed() {
        Log.d("FinallyWallpaper", "Ad dismissed");
    }

    @Override
    public final void onAdFailedToShow(gc adError) {
        // adError.c is cast to String before being appended, so a value of another type throws
        // ClassCastException here.
        Log.d("FinallyWallpaper", "Failed to show ad: " + ((String) adError.c));
    }

    @Override
    public final void onAdImpression() {
        Log.d("FinallyWallpaper", "Ad impression logged");
    }

    @Override
    public final void onAdShowed() {
        Log.d("FinallyWallpaper", "Ad showed");
    }
}
