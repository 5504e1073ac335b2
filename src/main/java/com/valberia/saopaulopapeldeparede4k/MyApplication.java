/*
 * Application class that tries to show an app-open ad each time the process comes to the
 * foreground. It registers itself for activity callbacks to remember the last started activity. It
 * also observes the process lifecycle so onMoveToForeground can hand that activity to
 * AppOpenAdManager. The manager keeps one cached ad with its load time and the isLoading and
 * isShowingAd flags. Loads finish in MyApplication$AppOpenAdManager$loadAd$1, and shows end in
 * MyApplication$AppOpenAdManager$showAdIfAvailable$2, which clears the ad and loads the next one.
 */
package com.valberia.saopaulopapeldeparede4k;

import ads.AdRequestParams;
import ads.FullScreenCallback;

import adsinit.MobileAdsCore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.ads.d6;

import intrinsics.NullChecks;

import java.util.Date;

import requests.RequestConfig;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_INDEX = 0;

    public AppOpenAdManager appOpenAdManager;

    /**
     * Last started activity, used as the host for app-open ads; it keeps its previous value while
     * an ad is showing.
     */
    public Activity currentActivity;

    public final class AppOpenAdManager {

        /**
         * Four hours in milliseconds (4 × 60 × 60 × 1000 = 14,400,000); an ad is usable only while
         * its age is below this.
         */
        private final long FOUR_HOURS = 14400000;

        /**
         * The cached ad; it is null before the first successful load and after a show ends or
         * fails.
         */
        public d6 appOpenAd;

        public boolean isLoading;

        public boolean isShowingAd;

        /**
         * Milliseconds since the epoch at the last successful load, taken from Date.getTime.
         */
        public long loadTime;

        /**
         * Starts at most one load at a time. A call while isLoading is true, or while a cached ad
         * is younger than four hours, does nothing. Example: an ad whose age is 14,400,000 ms
         * counts as expired and a new load begins.
         */
        public final void loadAd(Context context) {
            NullChecks.checkParameterNotNull(context, "context");
            if (!this.isLoading) {
                // Load only when there is no ad yet or the cached one has expired.
                if (this.appOpenAd == null || new Date().getTime() - this.loadTime >= this.FOUR_HOURS) {
                    // isLoading is set before the request so repeated calls made before the
                    // callback runs do not start duplicate loads.
                    this.isLoading = true;

                    d6.a(context,
                            "YOUR_APP_OPEN_AD_UNIT_ID",
                            new AdRequestParams(new RequestConfig(19)),
                            new MyApplication$AppOpenAdManager$loadAd$1(this));
                }
            }
        }

        /**
         * While an ad is showing the call returns without calling the listener. A fresh ad is
         * shown. A missing or expired ad makes the method call onComplete at once and start a
         * load, so this foreground event gets no ad.
         */
        public final void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            if (!this.isShowingAd) {
                if (this.appOpenAd != null && new Date().getTime() - this.loadTime < this.FOUR_HOURS) {
                    Log.d("MyApplication", "Will show ad.");
                    d6 ad = this.appOpenAd;
                    NullChecks.checkNotNull(ad);
                    FullScreenCallback callback = new MyApplication$AppOpenAdManager$showAdIfAvailable$2(this, listener, activity);
                    // The callback is assigned into ad.b.t and isShowingAd is set before
                    // ad.b(activity) is called. Because of this, onActivityStarted stops updating
                    // currentActivity and later foreground events do not start a second show.
                    ad.b.t = callback;
                    this.isShowingAd = true;
                    ad = this.appOpenAd;
                    NullChecks.checkNotNull(ad);
                    ad.b(activity);
                    return;
                }
                listener.onComplete();
                loadAd(activity);
            }
        }
    }

    public interface OnShowAdCompleteListener {
        void onComplete();
    }

    /**
     * The remaining activity callbacks only null-check their arguments; onActivityStarted is the
     * only one that does more.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        NullChecks.checkParameterNotNull(activity, "activity");
        NullChecks.checkParameterNotNull(bundle, "outState");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");

        // Any started activity replaces currentActivity, except while an ad is showing.
        AppOpenAdManager manager = this.appOpenAdManager;
        if (manager != null) {
            if (!manager.isShowingAd) {
                this.currentActivity = activity;
            }
        } else {
            NullChecks.throwUninitializedProperty("appOpenAdManager");
            throw null;
        }
    }

    @Override
    public final void onCreate() {
        // The manager must exist before any activity starts or the process reaches ON_START, since
        // both callbacks throw when appOpenAdManager is null.
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // ActivityResultHandler(1) is the initialization callback here; MainActivity initializes
        // the same SDK with ActivityResultHandler(0).
        ActivityResultHandler handler = new ActivityResultHandler(1);
        MobileAdsCore.getInstance().initialize(this, handler);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        AppOpenAdManager ads = new AppOpenAdManager();
        this.appOpenAdManager = ads;
    }

    /**
     * Runs when the process as a whole enters ON_START, not on every activity start, and does
     * nothing while currentActivity is still null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            AppOpenAdManager manager = this.appOpenAdManager;
            if (manager != null) {
                manager.showAdIfAvailable(activity, new MyApplication$AppOpenAdManager$showAdIfAvailable$1());
            } else {
                NullChecks.throwUninitializedProperty("appOpenAdManager");
                throw null;
            }
        }
    }
}
