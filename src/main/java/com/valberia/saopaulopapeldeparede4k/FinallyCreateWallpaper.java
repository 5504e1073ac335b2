/*
 * Runs the wallpaper editor screen. It loads the image named by the "link" intent extra into an
 * ImageView, places a draggable name label and a draggable number over it, and gives nine click
 * targets to WallpaperActionListener with indexes 0 to 8. onCreate builds the view binding, then
 * starts a banner ad and, through ads, an interstitial before loading the image.
 * saveBitmapToGallery stores a bitmap as a PNG under Pictures/Screenshots/Sao Paulo. It goes
 * through MediaStore on API 29 and later and writes the file directly before that. Failures in
 * both methods leave unwrapped through sneakyThrow.
 */
package com.valberia.saopaulopapeldeparede4k;

import adcore.AdRequestData;
import adcore.AdViewBase;

import adrequest.AdRequestBuilder;

import adsinit.AdsInitializer;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.CreateWallpaperBinding;

import fullscreenads.FullScreenAd;

import helpers.CommonHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;

public final class FinallyCreateWallpaper extends AppCompatActivity {

    /**
     * Assigned in onCreate from findViewById after setContentView; null until then.
     */
    public AdView adView;

    /**
     * Set in onCreate from the binding's two draggable views, once the binding exists.
     */
    public DraggableTextView draggableTextView;

    public DraggableTextView draggableNumberView;

    @NotNull
    public final String saveBitmapToGallery(@NotNull Bitmap bmp, @NotNull String filename) {

            String save = null;

            try {
                // The RELATIVE_PATH column exists only from API 29, so older devices take the
                // direct-file branch.
                if (Build.VERSION.SDK_INT >= 29) {
                    // Both branches use the same folder, Pictures/Screenshots/Sao Paulo.
                    String relativeLocation = Environment.DIRECTORY_PICTURES + "/Screenshots/Sao Paulo";

                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);

                    ContentResolver contentResolver = this.getContentResolver();

                    // Insert yields null when the row cannot be created; then nothing is written
                    // and the result is "".
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uri != null) {
                        // When this returns null, no bytes are written, yet the inserted row's Uri
                        // is still returned.
                        OutputStream stream = getContentResolver().openOutputStream(uri);

                        if (stream != null) {
                            try {
                                // PNG is lossless, so the quality value 100 does not change the
                                // output.
                                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                stream.flush();
                                stream.close();
                                // Asks the media scanner to index the new image so that gallery
                                // apps list it.
                                MediaScannerConnection.scanFile(this, new String[]{uri.toString()}, null, null);
                            } catch (Throwable e) {
                                // On a failure, the stream goes to CommonHelpers.closeFinally
                                // together with the Throwable, and that same Throwable is
                                // rethrown.
                                CommonHelpers.closeFinally(stream, e);
                                throw e;
                            }
                        }
                        // Also reached when openOutputStream gave null, passing that stream and no
                        // failure to CommonHelpers.closeFinally.
                        CommonHelpers.closeFinally(stream, null);
                    }
                    save = uri != null ? uri.toString() : "";

                } else {
                    File imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Screenshots/Sao Paulo");
                    // The returned value is the Uri of the file written inside it.
                    save = Uri.fromFile(new File(imageDir, filename)).toString();

                    // Creates the folder and any missing parents first; without them
                    // FileOutputStream would throw FileNotFoundException.
                    if (!imageDir.exists()) {
                        imageDir.mkdirs();
                    }

                    // MediaScannerConnection.scanFile takes an array of paths; this one holds the
                    // single written file.
                    String[] paths = new String[1];
                    File file = new File(imageDir, filename);
                    FileOutputStream fOut = new FileOutputStream(file);
                    try {
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);

                        fOut.flush();
                    } catch (Throwable e) {
                        CommonHelpers.closeFinally(fOut, e);
                        throw e;
                    }
                    // Closed here only on success; the catch above handles the failing path.
                    fOut.close();
                    paths[0] = file.toString();
                    // Scans the plain file path so the image shows up in gallery apps.
                    MediaScannerConnection.scanFile(this, paths, null, null);
                }
            } catch (Throwable t) {
                // Any Throwable, checked IOException included, reaches the caller unchanged rather
                // than wrapped in a RuntimeException.
                throw sneakyThrow(t);
            }
        return save;
    }

    /**
     * Set in onCreate only after every required view has been found.
     */
    public CreateWallpaperBinding binding;

    public final String shareText = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Anything thrown during setup, including the missing-view error and any URL failure, is
        // rethrown unwrapped through sneakyThrow.
        try {
            super.onCreate(savedInstanceState);
            // With no parent and attachToRoot false, the tree joins the window only at
            // setContentView.
            View rootView = this.getLayoutInflater().inflate(R.layout.create_wallpaper, null, false);

            // Holds the ID of the lookup in progress, so a failed check leaves the first missing
            // view's ID here for the error message.
            int id;

            id = R.id.adView;
            // Each lookup runs only if all earlier ones succeeded; e.g. if create1 is absent, the
            // chain stops with id = R.id.create1 and falls through to the error after the nested
            // checks.
            AdView adView = CommonHelpers.findChildViewById(rootView, R.id.adView);
            if (adView != null) {
                id = R.id.create0;
                FloatingActionButton create = CommonHelpers.findChildViewById(rootView, R.id.create0);
                if (create != null) {
                    id = R.id.create1;
                    FloatingActionButton create1 = CommonHelpers.findChildViewById(rootView, R.id.create1);
                    if (create1 != null) {
                        id = R.id.create9;
                        ImageView create9 = CommonHelpers.findChildViewById(rootView, R.id.create9);
                        if (create9 != null) {
                            id = R.id.create2;
                            FloatingActionButton create2 = CommonHelpers.findChildViewById(rootView, R.id.create2);
                            if (create2 != null) {
                                id = R.id.create3;
                                FloatingActionButton create3 = CommonHelpers.findChildViewById(rootView, R.id.create3);
                                if (create3 != null) {
                                    id = R.id.create5;
                                    FloatingActionButton create5 = CommonHelpers.findChildViewById(rootView, R.id.create5);
                                    if (create5 != null) {
                                        id = R.id.create4;
                                        FloatingActionButton create4 = CommonHelpers.findChildViewById(rootView, R.id.create4);
                                        if (create4 != null) {
                                            id = R.id.createtext;
                                            RelativeLayout color = CommonHelpers.findChildViewById(rootView, R.id.createtext);
                                            if (color != null) {
                                                id = R.id.share;
                                                ImageView shareImage = CommonHelpers.findChildViewById(rootView, R.id.share);
                                                if (shareImage != null) {
                                                    id = R.id.savephoto;
                                                    ImageView savePhotoImage = CommonHelpers.findChildViewById(rootView, R.id.savephoto);
                                                    if (savePhotoImage != null) {
                                                        id = R.id.draggableNumberView;
                                                        DraggableTextView numberView = CommonHelpers.findChildViewById(rootView, R.id.draggableNumberView);
                                                        if (numberView != null) {
                                                            id = R.id.draggableTextView;
                                                            DraggableTextView textView = CommonHelpers.findChildViewById(rootView, R.id.draggableTextView);
                                                            if (textView != null) {
                                                                id = R.id.wallpaper;
                                                                ImageView wallpaper = CommonHelpers.findChildViewById(rootView, R.id.wallpaper);
                                                                if (wallpaper != null) {
                                                                    id = R.id.adContainer;
                                                                    FrameLayout adContainer = CommonHelpers.findChildViewById(rootView, R.id.adContainer);
                                                                    if (adContainer != null) {
                                                                        id = R.id.container;
                                                                        RelativeLayout container = CommonHelpers.findChildViewById(rootView, R.id.container);
                                                                        if (container != null) {
                                                                            // The layout's root must be a RelativeLayout, or
                                                                            // this cast throws ClassCastException.
                                                                            RelativeLayout root = (RelativeLayout) rootView;
                                                                            // Argument order must match the binding
                                                                            // constructor's parameters; every view passed here
                                                                            // has already been checked non-null.
                                                                            this.binding = new CreateWallpaperBinding(root, create, create1, create9, create2, create3, create5, create4, shareImage, savePhotoImage, numberView, textView, wallpaper, adContainer, container);
                                                                            this.setContentView(root);
                                                                            // Ads are initialized before the banner and
                                                                            // interstitial loads below.
                                                                            AdsInitializer.getInstance().initialize(this, null);
                                                                            // findViewById works only after setContentView; it
                                                                            // finds the same R.id.adView view checked above.
                                                                            View adViewFound = this.findViewById(R.id.adView);
                                                                            this.adView = (AdView) adViewFound;
                                                                            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(19);
                                                                            AdRequestData adRequest = new AdRequestData(adRequestBuilder);
                                                                            AdViewBase adViewBase = this.adView;
                                                                            adViewBase.loadAd(adRequest);
                                                                            this.ads();
                                                                            // getStringExtra yields null when the intent carries
                                                                            // no "link" extra.
                                                                            String wallpaperImageUrl = this.getIntent().getStringExtra("link");
                                                                            // Throws if the link is not a well-formed URL.
                                                                            URL imageUrl = new URL(wallpaperImageUrl);
                                                                            // The Glide request is tied to this activity's
                                                                            // lifecycle and loads into the wallpaper ImageView
                                                                            // asynchronously.
                                                                            RequestBuilder<Drawable> imageRequest = Glide.get(this).getRequestManagerRetriever().get(this).load(wallpaperImageUrl);
                                                                            imageRequest.into(this.binding.wallpaperImage);

                                                                            // Copies the binding's draggable views into fields,
                                                                            // then gives them their starting content.
                                                                            DraggableTextView currentView = this.binding.draggableTextView;
                                                                            this.draggableTextView = currentView;
                                                                            currentView = this.binding.draggableNumberView;
                                                                            this.draggableNumberView = currentView;
                                                                            currentView = this.draggableTextView;
                                                                            currentView.setText("Nome do Jogador");
                                                                            currentView = this.draggableNumberView;
                                                                            currentView.setNumber(10);

                                                                            // Each button's action is picked by its index.
                                                                            this.binding.create3Button.setOnClickListener(new WallpaperActionListener(this, 0));
                                                                            this.binding.create2Button.setOnClickListener(new WallpaperActionListener(this, 1));
                                                                            this.binding.create4Button.setOnClickListener(new WallpaperActionListener(this, 2));
                                                                            this.binding.create1Button.setOnClickListener(new WallpaperActionListener(this, 3));
                                                                            this.binding.create5Button.setOnClickListener(new WallpaperActionListener(this, 4));
                                                                            this.binding.create0Button.setOnClickListener(new WallpaperActionListener(this, 5));
                                                                            this.binding.shareImage.setOnClickListener(new WallpaperActionListener(this, 6));
                                                                            this.binding.create9Image.setOnClickListener(new WallpaperActionListener(this, 7));
                                                                            this.binding.savePhotoImage.setOnClickListener(new WallpaperActionListener(this, 8));
                                                                            // Success returns here; only a failed lookup reaches
                                                                            // the code after the nested checks.
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // getResourceName gives a package:type/entry name, e.g. one ending in id/create1, so
            // the message names the missing view.
            String resourceName = rootView.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resourceName);
            throw new NullPointerException(message);
        } catch (Throwable t) {
            // Rethrows the Throwable unchanged; the RuntimeException return type only satisfies
            // the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Loads this screen's interstitial ad; FinallyCreateWallpaper$ads$1 shows it once it has loaded.
     */
    public final void ads() {
        // Builds the request the same way as the banner request in onCreate.
        AdRequestData request = new AdRequestData(new AdRequestBuilder(19));
        FullScreenAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, new FinallyCreateWallpaper$ads$1());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original object is thrown.
        // Callers write throw sneakyThrow(t) so that the compiler sees the path end.
        throw (T) thrown;
    }
}
