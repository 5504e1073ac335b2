/*
 * Shows one wallpaper image with action icons, and saves bitmaps into the shared Pictures
 * collection. onCreate inflates the layout, checks each required child view, stores them in a
 * binding and starts an interstitial load. It then reads the "link" extra, loads it into the
 * preview with Glide and wires click listeners: SetWallpaperListener with the parsed URL on the
 * save icon, and WallpaperOptionsListener with codes 0, 1 and 2 on three other views.
 * saveBitmapToGallery writes a PNG through MediaStore on API 29 and later, or to a public
 * directory plus a media scan before that, and returns the saved item's URI as a string.
 */
package com.valberia.saopaulopapeldeparede4k;

import ads.AdRequestParams;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import interstitial.FullScreenAd;

import intrinsics.NullChecks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;

import requests.RequestConfig;

import util.ViewUtils;

import databinding.WallpaperBinding;

public final class FinallyWallpaper extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public WallpaperBinding binding;

    public boolean optionsVisible = true;

    public String shareText = "";

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            // Inflated with no parent and attach false, because the inflated view itself becomes
            // the content view.
            View view = getLayoutInflater().inflate(2131492893, null, false);
            // missingId is advanced before each lookup, so when a lookup returns null the
            // exception at the end names the absent view. Only when all six views are found does
            // the method return early.
            int missingId = 2131296374;
            ImageView optionIcon = (ImageView) ViewUtils.findChildViewById(view, 2131296374);
            if (optionIcon != null) {
                missingId = 2131296379;
                RelativeLayout innerLayout = (RelativeLayout) ViewUtils.findChildViewById(view, 2131296379);
                if (innerLayout != null) {
                    missingId = 2131296380;
                    ImageView saveIcon = (ImageView) ViewUtils.findChildViewById(view, 2131296380);
                    if (saveIcon != null) {
                        missingId = 2131296381;
                        ImageView wallpaperIcon = (ImageView) ViewUtils.findChildViewById(view, 2131296381);
                        if (wallpaperIcon != null) {
                            missingId = 2131296488;
                            ImageView imagePreview = (ImageView) ViewUtils.findChildViewById(view, 2131296488);
                            if (imagePreview != null) {
                                missingId = 2131296837;
                                LinearLayout actionPanel = (LinearLayout) ViewUtils.findChildViewById(view, 2131296837);
                                if (actionPanel != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    this.binding = new WallpaperBinding(root, optionIcon, innerLayout, saveIcon,
                                            wallpaperIcon, imagePreview, actionPanel);
                                    this.setContentView(root);
                                    // ads() runs before the link check, so the interstitial is
                                    // requested even when no image will be shown.
                                    this.ads();
                                    // Without a "link" extra the screen keeps its layout and ad
                                    // request but shows no image and gets no click listeners.
                                    String str = this.getIntent().getStringExtra("link");
                                    if (str == null) {
                                        return;
                                    }
                                    // The URL is parsed before Glide starts, so a malformed link
                                    // throws here and no image request is made.
                                    URL url = new URL(str);
                                    Log.i("FinallyWallpaper", "Image URL: " + url);
                                    // Glide receives the original string, while the parsed URL
                                    // goes only to the save listener.
                                    RequestBuilder request = Glide.with(this).load(str);
                                    WallpaperBinding current = this.binding;
                                    if (current == null) {
                                        NullChecks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    request.into(current.imagePreview);
                                    current = this.binding;
                                    if (current == null) {
                                        NullChecks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    SetWallpaperListener saveListener = new SetWallpaperListener(this, url);
                                    current.saveIcon.setOnClickListener(saveListener);
                                    current = this.binding;
                                    if (current == null) {
                                        NullChecks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    WallpaperOptionsListener wallpaperListener = new WallpaperOptionsListener(this, 0);
                                    ImageView setWallpaper = current.wallpaperIcon;
                                    setWallpaper.setOnClickListener(wallpaperListener);
                                    current = this.binding;
                                    if (current == null) {
                                        NullChecks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    WallpaperOptionsListener optionListener = new WallpaperOptionsListener(this, 1);
                                    current.optionIcon.setOnClickListener(optionListener);
                                    current = this.binding;
                                    if (current == null) {
                                        NullChecks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    current.wallpaper.setOnClickListener(new WallpaperOptionsListener(this, 2));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null; the resource name of missingId
            // goes into the exception text.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } catch (Throwable thrown) {
            // Any Throwable, including the checked MalformedURLException from new URL, is rethrown
            // unchanged without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads this screen's interstitial ad; FinallyWallpaper$ads$1 shows it once it has loaded.
     */
    public final void ads() {
        RequestConfig config = new RequestConfig(19);
        // A new interstitial is requested on every onCreate, including after the activity is
        // recreated.
        FullScreenAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequestParams(config), new FinallyWallpaper$ads$1());
    }

    /**
     * Returns a content URI string on API 29 and later, a file URI string before that, or an empty
     * string when the MediaStore insert returns null. Exceptions from writing propagate unchecked
     * through sneakyThrow.
     */
    public final String saveBitmapToGallery(Bitmap bitmap, String fileName) {
        try {
            // relativePath becomes Environment.DIRECTORY_PICTURES plus "/Screenshots/Sao Paulo",
            // e.g. "Pictures/Screenshots/Sao Paulo". It is the MediaStore relative path on newer
            // APIs and the public directory name on older ones.
            final StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(Environment.DIRECTORY_PICTURES);
            pathBuilder.append("/Screenshots/Sao Paulo");
            String relativePath = pathBuilder.toString();
            String uriString = null;
            Uri inst;
            // API 29 is where MediaStore's relative_path column applies; below it the code writes
            // a File directly.
            if (Build.VERSION.SDK_INT >= 29) {
                final ContentValues values = new ContentValues();
                // The keys are the raw names of MediaStore's display name, MIME type and relative
                // path columns.
                values.put("_display_name", fileName);
                // The row is declared image/png, as both branches compress the bitmap as PNG at
                // quality 100.
                values.put("mime_type", "image/png");
                values.put("relative_path", relativePath);
                // insert creates the row first and the bytes are written afterwards through the
                // returned URI. A null URI skips the write and ends with an empty result.
                inst = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (inst != null) {
                    // If openOutputStream returns null, nothing is written but the URI is still
                    // returned.
                    final OutputStream stream = getContentResolver().openOutputStream(inst);
                    if (stream != null) {
                        try {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            stream.flush();
                        } catch (Throwable e) {
                            // On failure the stream is closed with the error attached and the
                            // error is rethrown, so the close below runs only on success and the
                            // stream is closed once on either path.
                            ViewUtils.closeFinally(stream, e);
                            throw e;
                        }
                    }
                    ViewUtils.closeFinally(stream, null);
                }
            } else {
                // getExternalStoragePublicDirectory resolves the relative path under the shared
                // external storage root, and mkdirs creates any missing parent folders.
                String directoryPath = Environment.getExternalStoragePublicDirectory(relativePath).getAbsolutePath();
                File directory = new File(directoryPath);
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                // An existing file with the same name is overwritten, since FileOutputStream
                // truncates it.
                final File imageFile = new File(directory, fileName);
                OutputStream stream = new FileOutputStream(imageFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                } catch (Throwable e) {
                    ViewUtils.closeFinally(stream, e);
                    throw e;
                }
                ViewUtils.closeFinally(stream, null);

                // Files written directly are not in the media index on their own, so the new path
                // is handed to the scanner with no MIME type and no callback.
                String[] paths = new String[] { imageFile.toString() };
                MediaScannerConnection.scanFile(this, paths, null, null);
                inst = Uri.fromFile(imageFile);
            }

            if (inst != null) {
                uriString = inst.toString();
            }
            // uriString is still null only when inst is null, for example after a failed insert,
            // and then "" is returned.
            return uriString == null ? "" : uriString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked, so at runtime the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
