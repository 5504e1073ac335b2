/*
 * Boots the app's launcher activity on the host and reports what appears. It installs the
 * lifecycle-process provider from the manifest, runs the main activity for about two seconds of
 * looper time, then prints the visible view tree as text. It also prints whether the app-open ad
 * had loaded, and draws the decor view to a PNG under target/start. idle is shared with the other
 * tests to wait for background loading.
 */
package com.valberia.saopaulopapeldeparede4k;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: runs the app's launcher activity in its host, Robolectric (`mvn -q test -Dtest=Start`),
 * prints what the screen shows and saves it as target/start/main.png. It does only the host's part.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The host's media decoder: how long the app's sounds play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // The manifest's providers, which a device installs at process start (lifecycle-process).
        Context app = RuntimeEnvironment.getApplication();
        // Looks the provider up by its authority, the package name plus ".lifecycle-process"; if
        // the manifest lacks it, provider is null and the next line throws.
        ProviderInfo provider = app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".lifecycle-process", 0);
        // Loads the provider class named in the manifest and registers it under its authority
        // before any activity starts, as a device does at process start.
        Robolectric.setupContentProvider(
                Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of wall-clock time, draining the main looper about every 20 ms, lets image
        // loads and ad callbacks post their results before the tree is printed.
        idle(2000);
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The cast requires the application class to be MyApplication; the printout is true only
        // if the open-ad manager already holds an ad.
        System.out.println("App-open ad loaded at start: " + (((MyApplication) app).appOpenAdManager.appOpenAd != null));
        // Bitmap.createBitmap throws if the decor view was never laid out and has zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/main.png");
        // The path is relative to the working directory, so the PNG lands under the directory the
        // tests run from.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as " + png.getAbsolutePath());
    }

    /** Runs the main looper while background work (image loading) posts back to it. */
    static void idle(long millis) throws InterruptedException {
        // Wall-clock deadline: each turn drains the main looper and then sleeps 20 ms so
        // background threads can post work; for example 100 ms gives about five turns.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(View view, String indent) {
        // A view that is not shown is skipped with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // A TextView with text prints it quoted; a TextView with empty text that is not a
        // ViewGroup falls through to the class-name branch.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof RecyclerView) {
            // A list prints its adapter's item count, and its visible children are indented two
            // more spaces under it.
            System.out.println(indent + "list of " + ((RecyclerView) view).getAdapter().getItemCount() + " items:");
            indent += "  ";
        } else if (!(view instanceof ViewGroup)) {
            System.out.println(indent + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
