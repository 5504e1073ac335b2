/*
 * Handles the wallpaper viewer's option buttons by the action number fixed at construction. Action
 * 0 captures the wallpaper view, saves it under a timestamp name and opens a share chooser; 1
 * saves it under a random name; any other value slides the button bar in or out and flips the
 * activity's optionsVisible flag. Captures go through Screenshot in the private helper, which
 * returns null on failure, so the save steps are skipped.
 */
package com.valberia.saopaulopapeldeparede4k;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.test.runner.screenshot.Screenshot;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import databinding.WallpaperBinding;

public final class WallpaperOptionsListener implements View.OnClickListener {
    public final int action;
    public final FinallyWallpaper wallpaper;

    public WallpaperOptionsListener(FinallyWallpaper wallpaper, int action) {
        this.action = action;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        FinallyWallpaper wallpaper = this.wallpaper;
        Intrinsics.checkNotNullParameter(wallpaper, "this$0");
        switch (action) {
            case 0: {
                // requestPermissions is asynchronous, so the capture and save run before the user
                // answers the prompt.
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER"}, 1);
                // Clearing shareText before the intent is built means the text extra sent below is
                // empty.
                wallpaper.shareText = "";
                WallpaperBinding wallpaperBinding = wallpaper.binding;
                if (wallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View wallpaperView = wallpaperBinding.wallpaper;

                Bitmap screenshot = capture(wallpaperView);
                if (screenshot != null) {
                    // The default-locale format yields fifteen characters (eight date digits, an
                    // underscore and six time digits), so two shares within one second reuse a
                    // name.
                    String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    String filename = timestamp + ".jpg";
                    String savedPath = wallpaper.saveBitmapToGallery(screenshot, filename);
                    Uri imageUri = Uri.parse(savedPath);

                    // The stream extra, text extra and JPEG type let the chooser list apps that
                    // accept an image; createChooser always shows the picker.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.addFlags(268435456);
                    shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
                    shareIntent.putExtra("android.intent.extra.TEXT", wallpaper.shareText);
                    shareIntent.setType("image/jpeg");
                    shareIntent.addFlags(1);

                    wallpaper.startActivity(Intent.createChooser(shareIntent, "Send"));
                }
                return;
            }
            case 1: {
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER"}, 1);
                WallpaperBinding wallpaperBinding = wallpaper.binding;
                if (wallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Bitmap screenshot = capture(wallpaperBinding.wallpaper);
                if (screenshot != null) {
                    int nextInt = new Random().nextInt(528985);
                    // The suffix is the sum of two bounded random ints and ranges from 0 to
                    // 1481646; for example, 400 and 600 give Sao Paulo-1000.jpg.
                    String fileName = "Sao Paulo-" + (new Random().nextInt(952663) + nextInt);
                    wallpaper.saveBitmapToGallery(screenshot, fileName + ".jpg");
                    Toast.makeText(wallpaper, "Image saved", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                WallpaperBinding wallpaperBinding = wallpaper.binding;
                if (wallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View buttonBar = wallpaperBinding.btnselect;
                Intrinsics.checkNotNullExpressionValue(buttonBar, "binding.btnselect");
                // Slide the button bar out when shown, back in when hidden
                if (wallpaper.optionsVisible) {
                    // Slides the bar down from its place by its own height, so a 120 px bar moves
                    // 120 px; fillAfter keeps it at the end position after the 500 ms run, and
                    // INVISIBLE stops it from drawing or taking touches.
                    Animation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, buttonBar.getHeight());
                    animation.setDuration(500L);
                    animation.setFillAfter(true);
                    buttonBar.startAnimation(animation);
                    buttonBar.setVisibility(View.INVISIBLE);
                } else {
                    // Made visible first so that the slide-up, from one bar height below back to
                    // its place, is drawn; for example, a 120 px bar starts 120 px low.
                    buttonBar.setVisibility(View.VISIBLE);
                    Animation animation = new TranslateAnimation(0.0F, 0.0F, buttonBar.getHeight(), 0.0F);
                    animation.setDuration(500L);
                    animation.setFillAfter(true);
                    buttonBar.startAnimation(animation);
                }
                // Flipped after animating, so the flag records the state the bar is now heading
                // to.
                wallpaper.optionsVisible = !wallpaper.optionsVisible;
                return;
            }
        }

    }

    // Draws the view into a bitmap; null when the capture fails.
    private static Bitmap capture(View view) {
        try {
            return Screenshot.capture(view).getBitmap();
        } catch (Screenshot.ScreenShotException e) {
            // Only ScreenShotException is caught; other exceptions from the capture reach onClick.
            e.printStackTrace();
            return null;
        }
    }
}
