/*
 * Drives the wallpaper viewer in order. It starts the viewer with a red PNG URI, waits for the
 * preview, checks the ad-shown log, sets the wallpaper, saves a PNG through MediaStore and shares
 * through a chooser. Finally it toggles the button bar by tapping the picture. redPng and centre
 * are shared helpers; the jersey-maker test builds its start intent with redPng.
 */
package com.valberia.saopaulopapeldeparede4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The wallpaper viewer, started as the home grid starts it (extra "link"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinallyWallpaperTest {

    /** A small red PNG in the cache dir; returns its file URI. */
    static String redPng(Context context) throws Exception {
        // Each call rewrites the same cache file, so every caller gets the same URI for a fresh 40
        // by 60 picture.
        File file = new File(context.getCacheDir(), "red.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the decoded pixels stay exactly
            // Color.RED.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    static int centre(Bitmap bitmap) {
        // For the 40 by 60 picture this reads pixel (20,30); integer division rounds odd sizes
        // down.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void showsSetsSavesSharesAndSlidesTheBar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, FinallyWallpaper.class).putExtra("link", redPng(app));
        FinallyWallpaper activity = Robolectric.buildActivity(FinallyWallpaper.class, start).setup().get();
        // Polls up to 100 times, about 100 ms each, until the background image load posts the
        // drawable back to the main thread.
        for (int i = 0; i < 100 && activity.binding.imagePreview.getDrawable() == null; i++) {
            Start.idle(100);
        }
        assertNotNull(activity.binding.imagePreview.getDrawable());
        assertTrue(ShadowLog.getLogsForTag("FinallyWallpaper").stream().anyMatch(l -> l.msg.equals("Ad showed")));

        // Set: the shown picture becomes the device wallpaper.
        activity.binding.saveIcon.performClick();
        // The toast text is the only signal of success checked before the stored bitmap.
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        // (the shadow keeps the app's drawing cache itself, which the app then recycles)
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // Save: under SDK 35 a MediaStore row in Pictures/Screenshots/Sao Paulo, written as PNG.
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Save is expected to be the first insert and share the second, so their bytes land in
        // saved and shared in that order.
        resolver.registerOutputStream(Uri.withAppendedPath(images, "1"), saved);
        resolver.registerOutputStream(Uri.withAppendedPath(images, "2"), shared);
        activity.binding.optionIcon.performClick();
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/Screenshots/Sao Paulo", row.getAsString("relative_path"));
        assertTrue(row.getAsString("_display_name").startsWith("Sao Paulo-"));
        byte[] bytes = saved.toByteArray();
        // Decoding the saved PNG and finding exact red at its centre shows the shown template
        // itself was written.
        assertEquals(Color.RED, centre(BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));

        // Share: a chooser carrying the image saved for it.
        activity.binding.wallpaperIcon.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.withAppendedPath(images, "2"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only checks that bytes were written for the shared row, not what they decode to.
        assertTrue(shared.size() > 0);

        // Tapping the picture slides the button bar out, a second tap back in.
        activity.binding.wallpaper.performClick();
        // The first tap hides the bar and leaves an animation on it; the second tap makes it
        // visible again.
        assertEquals(View.INVISIBLE, activity.binding.btnselect.getVisibility());
        assertNotNull(activity.binding.btnselect.getAnimation());
        activity.binding.wallpaper.performClick();
        assertEquals(View.VISIBLE, activity.binding.btnselect.getVisibility());
    }
}
