package util;

import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** View and stream helpers of the activities. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * The view with the given id among rootView's descendants (rootView itself is not matched),
     * or null: each child in turn is searched with its own findViewById, as view binding does.
     */
    public static View findChildViewById(View rootView, int id) {
        // A leaf view has no descendants, so it always yields null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int childCount = group.getChildCount();
        // Children are searched in order and each search includes the child itself, so with
        // duplicate ids the first child's match wins.
        for (int index = 0; index < childCount; index++) {
            View view = group.getChildAt(index).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Closes the stream. With a pending error, a failure to close is added to it as suppressed;
     * without one, that failure is thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
