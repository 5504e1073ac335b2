/*
 * Decodes the tapped file's path into a bitmap and hands it to WallpaperManager. A file that
 * cannot be decoded follows the same error path as a failed set. The call always returns Unit.
 */
package callbacks;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

import kotlin.Unit;

/**
 * Click callback of the saved images list. kind 6: the tapped image file (its path) becomes the
 * device wallpaper, and a toast says whether that worked.
 */
public final class ItemClickCallback implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public ItemClickCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a String path; anything else fails here with a ClassCastException.
        String path = (String) value;
        Context context = this.fragment.requireContext();
        // Returns null for a missing or undecodable file, which the next check turns into the
        // IOException path.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        try {
            if (bitmap == null) {
                throw new IOException("Cannot decode " + path);
            }
            WallpaperManager.getInstance(context).setBitmap(bitmap);
            Toast.makeText(context, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
        }
        // Function1 needs a result, so Unit is returned whether the set worked or not.
        return Unit.INSTANCE;
    }
}
