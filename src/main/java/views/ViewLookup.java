package views;

import android.view.View;

import util.ViewUtils;

/** Child-view lookup of the list adapters. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The view with the given id among rootView's descendants, or null. */
    public static View findChildViewById(View rootView, int id) {
        return ViewUtils.findChildViewById(rootView, id);
    }
}
