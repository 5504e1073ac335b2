package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the home screen's layout (fragment_main). */
public final class CategoryBinding {
    public final FrameLayout root;

    public final RecyclerView wallpaperList;

    public final RecyclerView categoryList;

    /** The title bar's text, set to the chosen category's name. */
    public final TextView categoryTitle;

    /**
     * The lists come in wallpaper-then-category order; both are RecyclerViews, so swapped
     * arguments still compile.
     */
    public CategoryBinding(FrameLayout root, RecyclerView wallpaperList, RecyclerView categoryList, TextView titleView) {
        this.root = root;
        this.wallpaperList = wallpaperList;
        this.categoryList = categoryList;
        this.categoryTitle = titleView;
    }
}
