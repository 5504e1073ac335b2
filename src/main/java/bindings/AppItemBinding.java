package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of one row of the apps list (app_item). */
public final class AppItemBinding {
    /**
     * The row's root; AppViewHolder hands it to RecyclerView as the itemView.
     */
    public final LinearLayout root;

    public final ImageView iconView;

    public final TextView nameView;

    /** kind is the layout's number in a merged binding class; this class serves app_item only. */
    public AppItemBinding(LinearLayout root, ImageView iconView, TextView nameView, int kind) {
        this.root = root;
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
