/*
 * Launches MainActivity through start and opens bottom-bar screens through show, which taps a
 * child of the bar and returns the list shown by the fragment in the main container. rowWithText
 * finds a list row by searching its views depth-first with hasText, and each test taps such a row
 * and checks the result. The results checked are a started activity with its link extra, a
 * store-page intent, a wallpaper set from a saved file, and review prefs with their toasts. Seeded
 * data is assumed: two categories on the home screen, three wallpapers under "Torcida", two jersey
 * templates and two app rows.
 */
package com.valberia.saopaulopapeldeparede4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.penalty.MainFragment;
import app.penalty.WallpaperQueryListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.android.play.core.review.testing.FakeReviewManager;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The screens behind the bottom bar (items 1, 2, 4 and 5), used as the user does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BottomBarScreensTest {

    @Test
    public void homeCategoryTapShowsItsWallpapersAndOpensOne() throws Exception {
        MainActivity activity = start().get();
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(2131296499);
        RecyclerView categories = home.binding.categoryList;
        // The home screen lists two categories once start has let the data arrive.
        assertEquals(2, categories.getAdapter().getItemCount());

        rowWithText(categories, "Torcida").performClick();
        Start.idle(500);
        assertEquals("Torcida", home.binding.categoryTitle.getText().toString());
        RecyclerView grid = home.binding.wallpaperList;
        assertEquals(3, grid.getAdapter().getItemCount());
        rowWithText(grid, "NEW");
        rowWithText(grid, "HOT");
        // rowWithText searches only the children the RecyclerView has laid out, so the third
        // wallpaper must be scrolled into view first.
        grid.scrollToPosition(2);
        Start.idle(500);
        rowWithText(grid, "4K").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinallyWallpaper.class.getName(), started.getComponent().getClassName());
        // The wallpaper screen receives the image's address in the "link" extra.
        assertTrue(started.getStringExtra("link").endsWith("img/wall_festa.png"));
    }

    @Test
    public void rateButtonAsksForAReviewAndRemindsOnResume() throws Exception {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        // The rate button keeps its flags in "review_prefs", separate from the launch prompt's
        // "MyPrefs".
        SharedPreferences prefs = activity.getSharedPreferences("review_prefs", Context.MODE_PRIVATE);
        View rate = activity.findViewById(R.id.rate_button);

        // Under Robolectric the real Play review library finds no Play Store: the request fails
        // (ReviewException -1, PLAY_STORE_NOT_FOUND).
        rate.performClick();
        Start.idle(300);
        assertTrue(prefs.getBoolean("review_attempted", false));
        assertFalse(prefs.getBoolean("review_completed", false));
        assertEquals("Oops! We missed the goal.", ShadowToast.getTextOfLatestToast());
        // After an attempt that did not complete, each resume shows a reminder toast.
        controller.pause().resume();
        assertEquals("Don't forget to leave your review!", ShadowToast.getTextOfLatestToast());

        // The library's own fake completes the flow.
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(2131296499);
        // Swapping the fragment's loader for the fake lets the same button complete the flow.
        home.loader = new FakeReviewManager(activity);
        rate.performClick();
        Start.idle(300);
        assertTrue(prefs.getBoolean("review_completed", false));
        assertEquals("Thanks, champ!", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        controller.pause().resume();
        // Once the review is completed, a resume shows no reminder.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void jerseyTemplateTapOpensTheMaker() throws Exception {
        MainActivity activity = start().get();
        RecyclerView grid = show(activity, 1);
        assertEquals(2, grid.getAdapter().getItemCount());
        // A failed query (here a failed call's error) leaves the shown templates in place.
        Task<Void> failed = FirebaseFirestore.getInstance().collection("users").document("none").update("a", 1);
        shadowOf(Looper.getMainLooper()).idle();
        new WallpaperQueryListener(0, activity.getSupportFragmentManager().findFragmentById(2131296499))
                .onEvent(null, (FirebaseFirestoreException) failed.getException());
        assertEquals(2, grid.getAdapter().getItemCount());
        rowWithText(grid, "4K").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinallyCreateWallpaper.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("link").endsWith("img/jersey_away.png"));
    }

    @Test
    public void savedImageTapBecomesTheDeviceWallpaper() throws Exception {
        // The folder is filled before launch, so the screen behind bar child 3 finds exactly one
        // saved image.
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots/Sao Paulo");
        folder.mkdirs();
        Bitmap saved = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        saved.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "saved.png"))) {
            saved.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity activity = start().get();
        RecyclerView grid = show(activity, 3);
        assertEquals(1, grid.getAdapter().getItemCount());
        rowWithText(grid, "Set Wallpaper").performClick();
        Start.idle(200);
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // A width of 30 and a red pixel show that the saved 30 × 20 red image became the system
        // wallpaper.
        assertEquals(30, wallpaper.getWidth());
        assertEquals(Color.RED, wallpaper.getPixel(5, 5));
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appRowTapOpensItsStorePage() throws Exception {
        MainActivity activity = start().get();
        RecyclerView list = show(activity, 4);
        assertEquals(2, list.getAdapter().getItemCount());
        rowWithText(list, "Penalty Kick").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The app row opens its store page through an ACTION_VIEW intent.
        assertEquals("market://details?id=com.example.penaltykick", started.getDataString());
    }

    private static ActivityController<MainActivity> start() throws InterruptedException {
        // Same media stub as the game tests, so sounds played at start-up can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Start.idle(500);
        return controller;
    }

    /** Taps bottom-bar child {@code index} and returns the list its screen shows. */
    private static RecyclerView show(MainActivity activity, int index) throws InterruptedException {
        ViewGroup bar = activity.findViewById(2131296362);
        bar.getChildAt(index).performClick();
        Start.idle(500);
        View screen = activity.getSupportFragmentManager().findFragmentById(2131296499).getView();
        // A screen's root is either the list itself or a layout that holds it under the
        // recyclerView id.
        return screen instanceof RecyclerView ? (RecyclerView) screen : screen.findViewById(R.id.recyclerView);
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        // Rows the list has not laid out are never searched, so an off-screen row also ends up
        // here.
        throw new AssertionError("no row shows " + text);
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares characters, so styled or spannable text still matches a plain
        // String.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
