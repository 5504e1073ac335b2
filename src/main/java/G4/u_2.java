package G4;

import android.view.View;

import util.ViewUtils;

/** Child-view lookup of the saved-images screen. */
public final class u_2 {
    private u_2() {
    }

    /** The view with the given id among rootView's descendants, or null. */
    public static View i(View rootView, int id) {
        return ViewUtils.findChildViewById(rootView, id);
    }
}
