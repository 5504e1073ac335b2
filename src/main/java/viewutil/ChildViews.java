package viewutil;

import android.view.View;

import util.ViewUtils;

/** Child-view lookup of the game screen. */
public final class ChildViews {
    private ChildViews() {
    }

    /** The view with the given id among rootView's descendants, or null. */
    public static View find(View rootView, int id) {
        // Same search as util.ViewUtils: rootView itself never matches.
        return ViewUtils.findChildViewById(rootView, id);
    }
}
