/*
 * On click, asks for storage and wallpaper permissions, starts a background coroutine with the
 * wallpaper screen and image URL, then snapshots the screen's wallpaper view and applies that
 * bitmap as the device wallpaper, reporting the outcome in a toast. The drawing cache is turned on
 * for the snapshot and switched off again on every path.
 */
package com.valberia.saopaulopapeldeparede4k;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import databinding.WallpaperBinding;

public final class SetWallpaperListener implements View.OnClickListener {

    public final FinallyWallpaper wallpaper;
    public final URL urlImage;

    public SetWallpaperListener(FinallyWallpaper wallpaper, URL urlImage) {
        this.wallpaper = wallpaper;
        this.urlImage = urlImage;
    }

    @Override
    public final void onClick(View view) {
        FinallyWallpaper wallpaper = this.wallpaper;
        Intrinsics.checkNotNullParameter(wallpaper, "this$0");
        URL urlImage = this.urlImage;
        Intrinsics.checkNotNullParameter(urlImage, "$urlImage");

        // requestPermissions returns immediately, so the capture below runs before the user
        // answers the permission prompt.
        ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER"}, 1);

        // The returned Deferred is not kept, so this method never waits for the IO coroutine; the
        // capture uses whatever the view shows at click time.
        BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FinallyWallpaper$onCreate$1$result$1(wallpaper, urlImage, null));

        WallpaperBinding wallpaperBinding = wallpaper.binding;
        if (wallpaperBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }


                View view2 = wallpaperBinding.wallpaper;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.wallpaper");


                view2.setDrawingCacheEnabled(true);
                // getDrawingCache can return null, for example when the view has zero size, which
                // leads to the capture-error toast.
                Bitmap bitmapM = view2.getDrawingCache();

        if (bitmapM != null) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaper);
            try {
                wallpaperManager.setBitmap(bitmapM);
                Toast.makeText(wallpaper, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
                view2.setDrawingCacheEnabled(false);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(wallpaper, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                view2.setDrawingCacheEnabled(false);
            }

        } else {
            Toast.makeText(wallpaper, "Error capturing screen", Toast.LENGTH_SHORT).show();
            view2.setDrawingCacheEnabled(false);
        }

    }
}
