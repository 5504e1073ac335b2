/*
 * Inflates the wallpaper-maker layout under the app theme and checks the name view three ways. It
 * checks the view's starting text size, colour and typeface, counts the white pixels it draws into
 * a 200 by 100 bitmap, and checks that it follows a down-then-move touch. Native graphics mode
 * makes the Canvas produce real pixels, so the pixel count measures actual drawing.
 */
package com.valberia.saopaulopapeldeparede4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DraggableTextViewTest {

    @Test
    public void jerseyNameFromLayoutDrawsAndFollowsTheFinger() {
        // The themed wrapper lets the layout's theme attributes resolve; inflating from the bare
        // application context would not apply the app theme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.create_wallpaper, null);
        DraggableTextView name = root.findViewById(R.id.draggableTextView);
        // 32 sp is turned into pixels with the host's display metrics, so the expected size
        // follows the density and font scale instead of being fixed.
        float px32sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, context.getResources().getDisplayMetrics());
        assertEquals(px32sp, name.getCurrentTextSize(), 0.01f);
        assertEquals(Color.WHITE, name.textColor);
        // Only checks identity, so any typeface object other than the default passes.
        assertNotSame(Typeface.DEFAULT, name.typeface);

        name.setText("PELE");
        // An exact 200 by 100 measure and layout gives the view a size to draw into; an unmeasured
        // view has zero width and height and draws nothing visible.
        name.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        name.layout(0, 0, 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        name.draw(new Canvas(bitmap));
        int white = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                // Only pixels exactly equal to opaque white count, so antialiased edge pixels are
                // ignored; more than 20 of them means some glyph body was painted.
                if (bitmap.getPixel(x, y) == Color.WHITE) white++;
            }
        }
        assertTrue("text drawn", white > 20);

        long now = SystemClock.uptimeMillis();
        name.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        name.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 40f, 25f, 0));
        // Down at (10,10) and move to (40,25) give an offset of (30,15); the view was laid out at
        // (0,0), so it should now sit at x = 0 + 30 and y = 0 + 15.
        assertEquals(30f, name.getX(), 0.01f);
        assertEquals(15f, name.getY(), 0.01f);
    }
}
