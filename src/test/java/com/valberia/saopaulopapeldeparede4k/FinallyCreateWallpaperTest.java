/*
 * Drives the jersey maker end to end, starting from the same red PNG URI the viewer test writes.
 * It waits for the picture, checks the banner got a load request and that an ad-shown message was
 * logged, then edits the name and number through dialogs and resizes both with the size buttons.
 * It then sets the wallpaper only after the review flag is set, and saves and shares through
 * MediaStore. The order matters: the final checks of the wallpaper, saved and shared images expect
 * the edited white name and number drawn over red, with no button captured. ShadowBanner and
 * ShadowWallpaper replace the banner's load call and the wallpaper manager's setBitmap.
 */
package com.valberia.saopaulopapeldeparede4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adcore.AdRequestData;
import adcore.AdViewBase;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.shadows.ShadowWallpaperManager;

/** The jersey maker, started as the templates list starts it (extra "link"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {FinallyCreateWallpaperTest.ShadowBanner.class, FinallyCreateWallpaperTest.ShadowWallpaper.class})
public class FinallyCreateWallpaperTest {

    /** Records the request the banner is asked to load (the stand-in banner shows nothing). */
    @Implements(AdViewBase.class)
    public static class ShadowBanner extends ShadowViewGroup {
        /**
         * Stays null until the activity calls loadAd; the test reads it through Shadow.extract on
         * the activity's banner.
         */
        AdRequestData request;

        @Implementation
        protected void loadAd(AdRequestData request) {
            this.request = request;
        }
    }

    /** Keeps a copy of the set wallpaper: a device encodes it at once, before the app recycles its drawing cache. */
    @Implements(WallpaperManager.class)
    public static class ShadowWallpaper extends ShadowWallpaperManager {
        @Implementation
        @Override
        protected int setBitmap(Bitmap image, Rect crop, boolean backup, int which) {
            // The false argument makes the kept copy immutable, and ARGB_8888 keeps exact colours,
            // so later getPixel checks compare pure red and white.
            return super.setBitmap(image.copy(Bitmap.Config.ARGB_8888, false), crop, backup, which);
        }
    }

    @Test
    public void editsResizesGatesTheWallpaperSavesAndShares() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, FinallyCreateWallpaper.class).putExtra("link", FinallyWallpaperTest.redPng(app));
        // setup() runs create, start, resume and the first layout, so the bindings and the
        // draggable views exist before the loop below.
        FinallyCreateWallpaper activity = Robolectric.buildActivity(FinallyCreateWallpaper.class, start).setup().get();
        // Waits at most 100 turns of about 100 ms each, roughly ten seconds, and stops as soon as
        // the loaded picture is set.
        for (int i = 0; i < 100 && activity.binding.wallpaperImage.getDrawable() == null; i++) {
            Start.idle(100);
        }
        assertNotNull(activity.binding.wallpaperImage.getDrawable());
        assertNotNull(((ShadowBanner) Shadow.extract(activity.adView)).request);
        // Passes if any log line under that tag carries exactly this message.
        assertTrue(ShadowLog.getLogsForTag("???").stream().anyMatch(l -> l.msg.equals("onAdShowedFullScreenContent")));
        DraggableTextView name = activity.draggableTextView;
        DraggableTextView number = activity.draggableNumberView;
        assertEquals("Nome do Jogador", name.getText());
        assertEquals("10", number.getText());

        // Edit dialogs: Aceitar copies the typed text, an empty one too; Cancelar only closes.
        edit(activity.binding.create3Button, "PELE", AlertDialog.BUTTON_POSITIVE);
        assertEquals("PELE", name.getText());
        edit(activity.binding.create2Button, "01", AlertDialog.BUTTON_POSITIVE);
        // Aceitar with an empty field still copies it, leaving the number empty rather than
        // keeping "01".
        edit(activity.binding.create2Button, "", AlertDialog.BUTTON_POSITIVE);
        assertEquals("", number.getText());
        edit(activity.binding.create3Button, "GARRINCHA", AlertDialog.BUTTON_NEGATIVE);
        assertEquals("PELE", name.getText());
        // Puts "01" back so the number has white pixels for the saved and shared image checks.
        edit(activity.binding.create2Button, "01", AlertDialog.BUTTON_POSITIVE);

        // Grow and shrink by 5.
        float nameSize = name.getCurrentTextSize();
        float numberSize = number.getCurrentTextSize();
        activity.binding.create4Button.performClick();
        // Starting from size s, one press of the grow button gives s + 5 and two presses of the
        // shrink button give s + 5 − 5 − 5 = s − 5; the number buttons repeat this for the number
        // view.
        assertEquals(nameSize + 5, name.getCurrentTextSize(), 0.01f);
        activity.binding.create1Button.performClick();
        activity.binding.create1Button.performClick();
        assertEquals(nameSize - 5, name.getCurrentTextSize(), 0.01f);
        activity.binding.create5Button.performClick();
        assertEquals(numberSize + 5, number.getCurrentTextSize(), 0.01f);
        activity.binding.create0Button.performClick();
        activity.binding.create0Button.performClick();
        assertEquals(numberSize - 5, number.getCurrentTextSize(), 0.01f);

        // Set as wallpaper: only once the user has reviewed the app.
        activity.binding.shareImage.performClick();
        // Without the review flag the click stores no system wallpaper, so the shadow still
        // returns null.
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // commit() writes synchronously, so the very next click already sees the flag.
        activity.getSharedPreferences("MyPrefs", 0).edit().putBoolean("HasReviewed", true).commit();
        activity.binding.shareImage.performClick();
        assertJersey(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM), activity);

        // Save and share: under SDK 35 MediaStore rows in Pictures/Screenshots/Sao Paulo, written as PNG.
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The test expects the save to be the first insert and the share the second, so rows 1 and
        // 2 map to these two streams; swapping the order of the clicks below would swap the
        // captured bytes.
        resolver.registerOutputStream(Uri.withAppendedPath(images, "1"), saved);
        resolver.registerOutputStream(Uri.withAppendedPath(images, "2"), shared);
        activity.binding.create9Image.performClick();
        assertEquals("Save Image", ShadowToast.getTextOfLatestToast());
        ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/Screenshots/Sao Paulo", row.getAsString("relative_path"));
        // Only the prefix is fixed; the rest of the display name is not checked.
        assertTrue(row.getAsString("_display_name").startsWith("Sao Paulo-"));
        assertJersey(decode(saved), activity);

        activity.binding.savePhotoImage.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is the second inserted row, so the share writes its own image instead
        // of reusing the saved one.
        assertEquals(Uri.withAppendedPath(images, "2"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertJersey(decode(shared), activity);
    }

    /** The picture is the red template with the white name and number on it, and no button over it. */
    private static void assertJersey(Bitmap picture, FinallyCreateWallpaper activity) {
        // The picture is taken to cover the capture area, so window positions are turned into
        // picture coordinates by subtracting the area's own window position.
        View area = activity.findViewById(R.id.captureArea);
        // hasWhite scans the view's bounds within its parent, which this check takes to be
        // coordinates in the captured picture.
        assertTrue("name", hasWhite(picture, activity.draggableTextView));
        assertTrue("number", hasWhite(picture, activity.draggableNumberView));
        int[] areaAt = new int[2];
        int[] buttonAt = new int[2];
        area.getLocationInWindow(areaAt);
        View button = activity.binding.create3Button;
        button.getLocationInWindow(buttonAt);
        // For example, an area at (0,100) and a button at (20,300) of size 80 by 50 sample (20 +
        // 40, 200 + 10) = (60,210); finding red there means the button was not drawn into the
        // picture.
        assertEquals(Color.RED, picture.getPixel(buttonAt[0] - areaAt[0] + button.getWidth() / 2,
                buttonAt[1] - areaAt[1] + button.getHeight() / 5));
    }

    // Scans rows top to bottom and returns at the first exact white pixel; a view with zero width
    // or height never enters the loops and gives false.
    private static boolean hasWhite(Bitmap picture, View view) {
        for (int y = view.getTop(); y < view.getBottom(); y++) {
            for (int x = view.getLeft(); x < view.getRight(); x++) {
                if (picture.getPixel(x, y) == Color.WHITE) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Bitmap decode(ByteArrayOutputStream file) {
        // BitmapFactory returns null when the bytes are not a decodable image, for example when
        // nothing was written to the stream.
        return BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size());
    }

    /** Opens an edit dialog with its button, types the text and presses the given dialog button. */
    private static void edit(View opener, String text, int button) {
        opener.performClick();
        // Running the main looper lets the click's dialog be created and shown before the latest
        // one is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both Aceitar and Cancelar must leave the dialog closed once the posted dismissal has
        // run.
        assertFalse(dialog.isShowing());
    }
}
