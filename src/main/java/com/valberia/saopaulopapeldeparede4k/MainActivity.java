/*
 * Hosts the app's fragments behind a five-item bottom navigation, requests an interstitial ad and
 * sometimes asks for a store review. onCreate builds the binding, shows MainFragment and wires the
 * navigation listener that calls showFragment. It then initializes the ads SDK, loads the
 * interstitial and runs the review-prompt logic kept in SharedPreferences "MyPrefs". Back presses
 * need two taps: the first arms exitPending and shows a toast. The second closes this activity and
 * the ones below it with the same affinity.
 */
package com.valberia.saopaulopapeldeparede4k;

import ads.AdRequestParams;

import adsinit.MobileAdsCore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.applist.AppListFragment;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

import app.penalty.GameFragment;
import app.penalty.MainFragment;

import interstitial.FullScreenAd;

import intrinsics.NullChecks;

import java.util.Random;

import navigation.NavigationItem;

import requests.RequestConfig;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import runnables.IndexedRunnable;

import com.google.android.gms.tasks.Task;

import util.ViewUtils;

import viewbinding.MainBinding;

public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public MeowBottomNavigation bottomNavigation;
    public MainBinding binding;
    public SharedPreferences sharedPreferences;
    /**
     * Set by the first back press; see onBackPressed.
     */
    public boolean exitPending = false;

    /**
     * The initial screen and every navigation change go through here; replace removes whatever
     * fragment the container held.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager manager = this.getSupportFragmentManager();
        // The op replaces the fragment in the container 2131296499. The commit is not allowed
        // after state loss.
        manager.beginTransaction().replace(2131296499, fragment).commit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // missingId starts at the navigation view's ID and changes to the container's ID only when
        // the navigation is found but the container is not. The exception at the end therefore
        // names the absent view.
        View view = getLayoutInflater().inflate(2131492894, null, false);
        int missingId = 2131296362;
        MeowBottomNavigation navigation = (MeowBottomNavigation) ViewUtils.findChildViewById(view, 2131296362);
        if (navigation != null) {
            FrameLayout frame = (FrameLayout) ViewUtils.findChildViewById(view, 2131296499);
            if (frame != null) {
                binding = new MainBinding((RelativeLayout) view, navigation, frame);
                // requestWindowFeature must run before setContentView, which is why the title and
                // fullscreen setup sits between building the binding and setting the content.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                MainBinding current = this.binding;
                if (current == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                setContentView(current.root);
                // The first fragment is shown directly, before the navigation listener is
                // attached.
                showFragment(new MainFragment());
                // The field is looked up by the same ID the binding check used, now through the
                // activity's content.
                View findViewById = findViewById(2131296362);
                NullChecks.checkExpressionNotNull(findViewById, "findViewById(R.id.bottomNavigation)");
                this.bottomNavigation = (MeowBottomNavigation) findViewById;

                // Each NavigationItem pairs the id that MainActivity$onCreate$1 switches on with a
                // drawable resource, so ids 1 to 5 must stay in step with that switch.
                bottomNavigation.add(new NavigationItem(1, 2131165474));
                bottomNavigation.add(new NavigationItem(2, 2131165468));
                bottomNavigation.add(new NavigationItem(3, 2131165376));
                bottomNavigation.add(new NavigationItem(4, 2131165350));
                bottomNavigation.add(new NavigationItem(5, 2131165307));
                bottomNavigation.setOnClickMenuListener(new MainActivity$onCreate$1(this));

                // Selects item 1, matching the MainFragment already shown; it goes through
                // binding.bottomNavigation rather than the bottomNavigation field.
                binding.bottomNavigation.show(1, true);
                SharedPreferences prefs = this.getSharedPreferences("MyPrefs", 0);
                NullChecks.checkExpressionNotNull(prefs, "getSharedPreferences(\"MyPrefs\", MODE_PRIVATE)");
                this.sharedPreferences = prefs;

                // ActivityResultHandler(0) is the initialization callback here; MyApplication
                // initializes the same SDK with ActivityResultHandler(1).
                ActivityResultHandler handler = new ActivityResultHandler(0);
                MobileAdsCore.getInstance().initialize(this, handler);

                this.loadInterstitialAd();

                SharedPreferences preferences = sharedPreferences;
                if (preferences == null) {
                    NullChecks.throwUninitializedProperty("sharedPreferences");
                    throw null;
                }
                // The whole review-prompt block is skipped once HasReviewed is true; this class
                // only reads that flag.
                if (!preferences.getBoolean("HasReviewed", false)) {
                    preferences = sharedPreferences;
                    if (preferences == null) {
                        NullChecks.throwUninitializedProperty("sharedPreferences");
                        throw null;
                    }
                    // OpenCount is incremented and saved on each launch that reaches here, e.g. 3
                    // becomes 4.
                    int n = preferences.getInt("OpenCount", 0);
                    int openCount = n + 1;
                    preferences = sharedPreferences;
                    if (preferences == null) {
                        NullChecks.throwUninitializedProperty("sharedPreferences");
                        throw null;
                    }
                    preferences.edit().putInt("OpenCount", openCount).apply();
                    preferences = sharedPreferences;
                    if (preferences == null) {
                        NullChecks.throwUninitializedProperty("sharedPreferences");
                        throw null;
                    }
                    // Probability defaults to 0.5. nextFloat returns a value in [0, 1), so a
                    // stored 1.0 always passes the check.
                    float probability = preferences.getFloat("Probability", 0.5F);
                    SharedPreferences.Editor editor;
                    if (new Random().nextFloat() < probability) {
                        preferences = sharedPreferences;
                        if (preferences == null) {
                            NullChecks.throwUninitializedProperty("sharedPreferences");
                            throw null;
                        }
                        // The review flow starts only if HasReviewed is still false, but the
                        // counter reset and the 0.2 probability below are applied either way.
                        if (!preferences.getBoolean("HasReviewed", false)) {
                            Context appContext = this.getApplicationContext();
                            if (appContext == null) {
                                appContext = this;
                            }
                            ReviewManager manager = ReviewManagerFactory.create(appContext);
                            Task flow = manager.requestReviewFlow();
                            NullChecks.checkExpressionNotNull(flow, "manager.requestReviewFlow()");
                            // requestReviewFlow completes asynchronously; ReviewFlowListener
                            // receives the manager and this activity to act on the result.
                            flow.addOnCompleteListener(new ReviewFlowListener(manager, this));
                        }
                        preferences = sharedPreferences;
                        if (preferences == null) {
                            NullChecks.throwUninitializedProperty("sharedPreferences");
                            throw null;
                        }
                        // DEFAULT_INDEX is 0, so this resets OpenCount.
                        preferences.edit().putInt("OpenCount", DEFAULT_INDEX).apply();
                        preferences = sharedPreferences;
                        if (preferences == null) {
                            NullChecks.throwUninitializedProperty("sharedPreferences");
                            throw null;
                        }
                        editor = preferences.edit().putFloat("Probability", 0.2F);
                    } else {
                        // After a miss the chance rises by 0.4, capped at 1.0. From 0.5 it goes to
                        // 0.9, then 1.3 is capped to 1.0, so with no hits the prompt branch runs
                        // by the third launch. After a hit the cycle restarts at 0.2, then 0.6,
                        // then 1.0.
                        float raised = probability + 0.4f;
                        if (raised > 1.0f) {
                            raised = 1.0f;
                        }
                        preferences = sharedPreferences;
                        if (preferences == null) {
                            NullChecks.throwUninitializedProperty("sharedPreferences");
                            throw null;
                        }
                        editor = preferences.edit().putFloat("Probability", raised);
                    }
                    // Only one of the two Probability edits is applied, through the shared editor
                    // variable.
                    editor.apply();
                }
                return;
            }
            missingId = 2131296499;
        }
        // Reached when either required view is missing; it throws with the resource name instead
        // of continuing with a partial layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final void loadInterstitialAd() {
        String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        RequestConfig config = new RequestConfig(19);
        // Uses the same unit ID string and RequestConfig(19) as FinallyWallpaper.ads(), but this
        // callback only logs the outcome.
        FullScreenAd.load(this, adUnitId, new AdRequestParams(config), new MainActivity$loadInterstitialAd$1(this));
    }

    @Override
    public final void onBackPressed() {
        // A second press while exitPending is true runs the default back handling, then
        // finishAffinity.
        if (this.exitPending) {
            super.onBackPressed();
            this.finishAffinity();
            return;
        }
        // The first press only arms the flag and shows a short toast (duration 0 is
        // Toast.LENGTH_SHORT), and the activity stays open.
        this.exitPending = true;
        Toast toast = Toast.makeText(this, "Presione nuevamente para salir", 0);
        toast.show();
        Handler handler = new Handler(Looper.getMainLooper());
        // A runnable built from 16 and this activity runs on the main thread after 2000 ms. This
        // method never sets exitPending back to false itself.
        IndexedRunnable resetExit = new IndexedRunnable(16, this);
        handler.postDelayed(resetExit, 2000L);
    }
}
