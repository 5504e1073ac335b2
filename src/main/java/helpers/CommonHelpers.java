package helpers;

import android.view.View;

import java.io.Closeable;

import kotlin.io.CloseableKt;

import util.ViewUtils;

/** View and stream helpers of the jersey maker. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** The view with the given id among rootView's descendants, typed as the caller's variable; or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // The cast is unchecked: a wrong T fails with ClassCastException in the caller, not here.
        return (T) ViewUtils.findChildViewById(rootView, id);
    }

    /**
     * Closes the stream. With a pending error, a failure to close is added to it as suppressed;
     * without one, that failure is thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null closeable is a no-op.
        CloseableKt.closeFinally(closeable, cause);
    }
}
