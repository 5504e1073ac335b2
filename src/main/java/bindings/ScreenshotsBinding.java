/*
 * Holds the root layout and its list; both are set once by the constructor.
 */
package bindings;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the saved-images layout (fragment_screenshots). */
public final class ScreenshotsBinding {
    public final RelativeLayout root;

    /**
     * Fixed at construction, never reassigned.
     */
    public final RecyclerView recyclerView;

    public ScreenshotsBinding(RelativeLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
