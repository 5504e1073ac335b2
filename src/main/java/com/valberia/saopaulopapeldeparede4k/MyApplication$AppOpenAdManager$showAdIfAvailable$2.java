/*
 * Full-screen callback attached to the app-open ad just before it is shown. It returns
 * AppOpenAdManager to an idle state when the ad closes or cannot be shown, then starts the next
 * load.
 */
package com.valberia.saopaulopapeldeparede4k;

import ads.FullScreenCallback;

import android.app.Activity;

import com.google.android.gms.internal.ads.gc;

public final class MyApplication$AppOpenAdManager$showAdIfAvailable$2 extends FullScreenCallback {
    public final MyApplication.AppOpenAdManager manager;
    public final MyApplication.OnShowAdCompleteListener listener;
    public final Activity activity;

    public MyApplication$AppOpenAdManager$showAdIfAvailable$2(MyApplication.AppOpenAdManager manager,
            MyApplication.OnShowAdCompleteListener listener, Activity activity) {
        super();
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        // appOpenAd is cleared before loadAd so that loadAd's no-ad condition holds and a fresh ad
        // is requested. Clearing isShowingAd lets showAdIfAvailable and onActivityStarted act
        // again.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.listener.onComplete();
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShow(gc adError) {
        // Same reset as on dismissal, so a failed show also leads to a new load.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.listener.onComplete();
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowed() {
    }
}
