/*
 * Handles the editor screen's buttons, choosing behaviour by the action number fixed at
 * construction. Actions 0 and 1 open a themed edit dialog for the name or number view; its
 * DialogShowListener later wires accept to DialogConfirmListener and cancel to
 * DialogDismissListener. Actions 2 to 5 grow or shrink those views' text by 5, 6 applies a
 * snapshot of the capture view as the device wallpaper, 7 saves a screenshot under a random name,
 * and any other value saves and shares it. Every case reads the activity's fields at click time,
 * so it sees the activity's current state.
 */
package com.valberia.saopaulopapeldeparede4k;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.test.runner.screenshot.Screenshot;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import databinding.CreateWallpaperBinding;

public final class WallpaperActionListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; values other than 0 through 7 fall to the
     * save-and-share default.
     */
    public final int action;
    public final FinallyCreateWallpaper wallpaper;

    public WallpaperActionListener(FinallyCreateWallpaper wallpaper, int action) {
        this.action = action;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View it) {
        FinallyCreateWallpaper wallpaper = this.wallpaper;
        Intrinsics.checkNotNullParameter(wallpaper, "this$0");
        switch (action) {
            case 0: {
                // Read at click time, not at construction, so the activity may initialise the
                // field after creating this listener; an uninitialised field throws.
                DraggableTextView draggableTextView = wallpaper.draggableTextView;

                if (draggableTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draggableTextView");
                    throw null;
                }

                Context context = draggableTextView.getContext();
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, 2131951915);

                final EditText editText = new EditText(contextThemeWrapper);
                // Pre-filling with the current text lets the user edit rather than retype; accept
                // later copies the whole field back.
                editText.setText(draggableTextView.text);

                ContextThemeWrapper contextThemeWrapper2 = new ContextThemeWrapper(context, 2131951911);


                AlertDialog dialog = new AlertDialog.Builder(contextThemeWrapper2)
                        .setTitle("Editar Nome")
                        .setView(editText)
                        .setPositiveButton("Aceitar", null)
                        .setNegativeButton("Cancelar", null)
                        .create();

                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(2131165349);
                }

                // Set before show so that onShow runs for this showing and can reach the buttons,
                // which exist only once the dialog is shown.
                dialog.setOnShowListener(new DialogShowListener(0, dialog, editText, draggableTextView));

                dialog.show();
                return;
            }
            case 1: {
                DraggableTextView draggableNumberView = wallpaper.draggableNumberView;

                if (draggableNumberView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draggableNumberView");
                    throw null;
                }

                Context context = draggableNumberView.getContext();
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, 2131951915);

                final EditText editText = new EditText(contextThemeWrapper);
                editText.setText(draggableNumberView.text);

                ContextThemeWrapper contextThemeWrapper2 = new ContextThemeWrapper(context, 2131951911);


                AlertDialog dialog = new AlertDialog.Builder(contextThemeWrapper2)
                        .setTitle("Editar N\u00famero")
                        .setView(editText)
                        .setPositiveButton("Aceitar", null)
                        .setNegativeButton("Cancelar", null)
                        .create();

                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(2131165349);
                }

                // Same wiring as action 0, but with variant 1 and the number view, so accept
                // writes into draggableNumberView.
                dialog.setOnShowListener(new DialogShowListener(1, dialog, editText, draggableNumberView));

                dialog.show();
                return;
            }
            case 2: {
                DraggableTextView draggableTextView = wallpaper.draggableTextView;
                if (draggableTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draggableTextView");
                    throw null;
                }
                // Adds 5 to the size getCurrentTextSize reports and applies it through
                // setTextSizeInSp, so 20 becomes 25; each click adds another 5.
                float currentTextSize = draggableTextView.getCurrentTextSize();
                DraggableTextView resizedView = wallpaper.draggableTextView;
                if (resizedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draggableTextView");
                    throw null;
                }
                resizedView.setTextSizeInSp(currentTextSize + 5.0F);
                return;
            }
            case 3: {
                DraggableTextView draggableTextView = wallpaper.draggableTextView;
                if (draggableTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draggableTextView");
                    throw null;
                }
                float currentTextSize = draggableTextView.getCurrentTextSize();
                DraggableTextView resizedView = wallpaper.draggableTextView;
                if (resizedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draggableTextView");
                    throw null;
                }
                // Subtracts 5 per click with no floor in this method: 12 becomes 7, then 2, then
                // -3.
                resizedView.setTextSizeInSp(currentTextSize - 5.0F);
                return;
            }
            case 4: {
                DraggableTextView draggableNumberView = wallpaper.draggableNumberView;
                if (draggableNumberView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draggableNumberView");
                    throw null;
                }
                float currentTextSize = draggableNumberView.getCurrentTextSize();
                DraggableTextView resizedView = wallpaper.draggableNumberView;
                if (resizedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draggableNumberView");
                    throw null;
                }
                // Same step of +5 as action 2, applied to the number view instead of the name
                // view.
                resizedView.setTextSizeInSp(currentTextSize + 5.0F);
                return;
            }
            case 5: {
                DraggableTextView draggableNumberView = wallpaper.draggableNumberView;
                if (draggableNumberView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draggableNumberView");
                    throw null;
                }
                float currentTextSize = draggableNumberView.getCurrentTextSize();
                DraggableTextView resizedView = wallpaper.draggableNumberView;
                if (resizedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("draggableNumberView");
                    throw null;
                }
                // Mirror of action 3 for the number view: minus 5 per click, with no floor here.
                resizedView.setTextSizeInSp(currentTextSize - 5.0F);
                return;
            }
            case 6: {
                // Requires binding to be initialised; otherwise the click throws before any
                // capture.
                CreateWallpaperBinding binding = wallpaper.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View wallpaperView = wallpaper.findViewById(2131296837);
                Intrinsics.checkNotNullExpressionValue(wallpaperView, "findViewById(R.id.captureArea)");
                // The drawing cache must be enabled before getDrawingCache, and it is disabled
                // again after the branch whatever the outcome, so the next capture is rebuilt from
                // the current view.
                wallpaperView.setDrawingCacheEnabled(true);
                Bitmap drawingCache = wallpaperView.getDrawingCache();
                if (drawingCache != null) {
                    // The wallpaper is only applied when the "HasReviewed" preference is set
                    if (wallpaper.getSharedPreferences("MyPrefs", 0).getBoolean("HasReviewed", false)) {
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaper);
                        try {
                            // setBitmap can throw IOException; it is caught, so a failure only
                            // shows a toast. When the preference is false, nothing is applied and
                            // no message appears.
                            wallpaperManager.setBitmap(drawingCache);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(wallpaper, "Erro ao definir papel de parede", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(wallpaper, "Erro ao capturar tela", Toast.LENGTH_SHORT).show();
                }
                wallpaperView.setDrawingCacheEnabled(false);
                return;
            }
            case 7: {
                // Each requestPermissions call returns at once, so the capture and save below run
                // before the user answers either prompt.
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                Bitmap screenshot = capture(wallpaper.findViewById(2131296837));
                if (screenshot != null) {
                    // Two bounded random ints are summed, so the suffix ranges from 0 to 1481646;
                    // for example, 1000 and 2500 give Sao Paulo-3500. Separate saves can land on
                    // the same name.
                    String fileName = "Sao Paulo-" + (new Random().nextInt(528985) + new Random().nextInt(952663));
                    // saveBitmapToGallery returns the stored location as a string; this branch
                    // only shows a toast and does not share the image.
                    String savedPath = wallpaper.saveBitmapToGallery(screenshot, fileName + ".jpg");
                    Toast.makeText(wallpaper, "Save Image", Toast.LENGTH_SHORT).show();
                    Uri.parse(savedPath);
                }
                return;
            }
            default: {
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                Bitmap screenshot = capture(wallpaper.findViewById(2131296837));
                if (screenshot != null) {
                    // The name comes from the date alone: the yyyy/MM/dd text with its slashes
                    // removed gives eight digits plus .jpg, so two shares on one day reuse the
                    // same name.
                    String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
                    Intrinsics.checkNotNullExpressionValue(date, "idGame");
                    Uri imageUri = Uri.parse(wallpaper.saveBitmapToGallery(screenshot,
                            StringsKt.replace(StringsKt.replace(date, ":", "", false), "/", "", false).concat(".jpg")));
                    // The intent carries the saved image as the stream extra, the activity's
                    // shareText as the text extra, and a JPEG type, so the chooser offers apps
                    // that accept images.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.addFlags(268435456);
                    shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
                    shareIntent.putExtra("android.intent.extra.TEXT", wallpaper.shareText);
                    shareIntent.setType("image/jpeg");
                    shareIntent.addFlags(1);
                    // createChooser shows the app picker every time instead of using a default
                    // handler.
                    wallpaper.startActivity(Intent.createChooser(shareIntent, "send"));
                }
                return;
            }
        }

    }

    // Draws the view into a bitmap; null when the capture fails.
    private static Bitmap capture(View view) {
        try {
            return Screenshot.capture(view).getBitmap();
        } catch (Screenshot.ScreenShotException e) {
            // Only ScreenShotException is caught; any other exception thrown during the capture
            // propagates to onClick.
            e.printStackTrace();
            return null;
        }
    }
}
