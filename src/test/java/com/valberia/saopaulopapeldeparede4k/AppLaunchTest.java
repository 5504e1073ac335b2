/*
 * Launches MainActivity under Robolectric to check what happens around start-up. setUp reports
 * every media source as 400 ms long and keeps the application and its "MyPrefs" prefs, where the
 * review prompt keeps Probability, OpenCount and HasReviewed. The tests cover how launches move
 * the review counters, the double back press, the app-open ad's load, show and reload cycle, and
 * the push service declared in the manifest. launch and toForeground drive the activity and then
 * idle the main looper before anything is asserted.
 */
package com.valberia.saopaulopapeldeparede4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.KeyEvent;
import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.gc;
import com.google.android.play.core.review.testing.FakeReviewManager;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The review prompt, double back, app-open ad and push service: what happens around MainActivity's launch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunchTest {
    private MyApplication app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        app = (MyApplication) RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("MyPrefs", 0);
    }

    @Test
    public void reviewPromptFollowsOpenCountAndProbability() {
        // Starting from Probability 1.0 and three opens, a launch leaves Probability 0.2 and
        // OpenCount 0.
        prefs.edit().putFloat("Probability", 1.0f).putInt("OpenCount", 3).commit();
        launch();
        assertEquals(0.2f, prefs.getFloat("Probability", -1), 0);
        assertEquals(0, prefs.getInt("OpenCount", -1));

        prefs.edit().putFloat("Probability", 0f).commit();
        MainActivity activity = launch();
        // From Probability 0, the next launch leaves 0.4 and counts one open.
        assertEquals(0.4f, prefs.getFloat("Probability", -1), 1e-6);
        assertEquals(1, prefs.getInt("OpenCount", -1));

        // Under Robolectric there is no Play Store: the library's own fake completes the flow.
        FakeReviewManager manager = new FakeReviewManager(app);
        // ReviewFlowListener is completed with the fake's request task. The idle runs the
        // follow-up callbacks, which record HasReviewed.
        new ReviewFlowListener(manager, activity).onComplete(manager.requestReviewFlow());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("HasReviewed", false));

        prefs.edit().putFloat("Probability", 1.0f).commit();
        launch();
        // Once HasReviewed is true, a launch leaves Probability and OpenCount unchanged.
        assertEquals(1.0f, prefs.getFloat("Probability", -1), 0);
        assertEquals(1, prefs.getInt("OpenCount", -1));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        MainActivity activity = launch();
        // The first back press only shows a toast and keeps the activity open.
        back(activity);
        assertEquals("Presione nuevamente para salir", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After exactly 2000 ms the window has closed, so this press counts as a first press
        // again: a second toast, and no finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        back(activity);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // 1900 ms after the previous press is inside the window, so this press finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appOpenAdShownOnProcessStartWhileFresh() throws Exception {
        // The platform installs the manifest's providers; Robolectric leaves that to the test.
        ProviderInfo provider = app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".lifecycle-process", 0);
        Robolectric.setupContentProvider(
                Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MyApplication.AppOpenAdManager ads = app.appOpenAdManager;
        d6 first = ads.appOpenAd;
        // On process start with no ad loaded, the manager loads one.
        assertNotNull("process start without an ad loads one", first);

        toForeground(controller);
        // The ad must have been shown over the activity that came back to the foreground.
        assertSame(controller.get(),
                ((MyApplication$AppOpenAdManager$showAdIfAvailable$2) first.b.t).activity);
        assertNotSame("reloaded after dismissal", first, ads.appOpenAd);
        assertNotNull(ads.appOpenAd);

        d6 stale = ads.appOpenAd;
        // Moving loadTime back four hours makes the loaded ad stale.
        ads.loadTime -= 4 * 60 * 60 * 1000;
        toForeground(controller);
        assertNull("an ad older than 4 h is not shown", stale.b.t);
        assertNotSame(stale, ads.appOpenAd);

        // An ad whose show reports failure at once, used to check how the manager recovers.
        d6 failing = new d6() {
            @Override
            public void b(Activity activity) {
                b.t.onAdFailedToShow(new gc("not shown"));
            }
        };
        ads.appOpenAd = failing;
        toForeground(controller);
        // After a failed show, isShowingAd is false again and a new ad has been loaded.
        assertFalse(ads.isShowingAd);
        assertNotSame("reloaded after a failed show", failing, ads.appOpenAd);
        assertNotNull(ads.appOpenAd);
        // Leave the process lifecycle stopped, as a new process would find it.
        controller.pause().stop().destroy();
        // The one-second idle lets the process lifecycle's stop delay pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pushServiceDeclaredAndRuns() {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Resolves the service that handles MESSAGING_EVENT in this package, as the manifest
        // declares it.
        ServiceInfo info = app.getPackageManager().resolveService(intent, 0).serviceInfo;
        assertEquals(MyFirebaseMessagingService.class.getName(), info.name);
        // Runs the service through create, start and destroy, so the test fails if any of them
        // throws.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1).destroy();
    }

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The app goes to the background (the process lifecycle stops after 700 ms) and comes back. */
    private static void toForeground(ActivityController<MainActivity> controller) {
        controller.pause().stop();
        // One second is longer than the 700 ms stop delay, so the process lifecycle registers the
        // background before the restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        // The resume brings the process to the foreground, and the idle runs the ad show it
        // triggers.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
