package viewutil;

import android.view.View;

import util.ViewUtils;

/** Child-view lookup of the home screen. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The view with the given id among rootView's descendants, or null. */
    public static View findChildById(View rootView, int id) {
        // Same search as util.ViewUtils: rootView itself never matches.
        return ViewUtils.findChildViewById(rootView, id);
    }
}
