/*
 * Starts the main activity and walks its bottom bar, checking after each tap which fragment fills
 * the container. It also checks that only one fragment is attached at a time. A fixed media
 * duration is set first because the activity plays sounds.
 */
package com.valberia.saopaulopapeldeparede4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.applist.AppListFragment;
import app.penalty.CreateWallpapersFragment;
import app.penalty.GameFragment;
import app.penalty.MainFragment;
import app.penalty.ScreenshotsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void bottomBarSwapsTheFiveScreens() {
        // Every media source reports a 400 ms duration, so MediaPlayer preparation succeeds on the
        // host.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The bar is found by numeric id and must be a ViewGroup with exactly five children.
        ViewGroup bar = activity.findViewById(2131296362);
        assertEquals(5, bar.getChildCount());
        assertTrue(shown(activity) instanceof MainFragment);

        Class<?>[] screens = {CreateWallpapersFragment.class, GameFragment.class, ScreenshotsFragment.class,
                AppListFragment.class, MainFragment.class};
        for (int item = 0; item < screens.length; item++) {
            // (item + 1) % 5 taps children 1, 2, 3, 4 and then 0, so the last tap returns to the
            // first child and expects MainFragment again.
            bar.getChildAt((item + 1) % 5).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[item], shown(activity).getClass());
            // Exactly one fragment after every tap means each screen replaces the previous one
            // instead of being added on top.
            assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        }
    }

    private static Fragment shown(MainActivity activity) {
        // The shown fragment is whichever occupies the container with this numeric id, or null if
        // none does.
        return activity.getSupportFragmentManager().findFragmentById(2131296499);
    }
}
