package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/** Views of the wallpaper viewer's layout (activity_wallpaper). */
public final class WallpaperBinding {
    public final RelativeLayout root;

    public final ImageView optionIcon;

    /** The bar holding the option, save and set-wallpaper buttons. */
    public final RelativeLayout btnselect;

    public final ImageView saveIcon;

    public final ImageView wallpaperIcon;

    public final ImageView imagePreview;

    /** The panel around the preview; it is what gets captured as a screenshot. */
    public final LinearLayout wallpaper;

    /**
     * Four ImageViews sit among the arguments (option, save, wallpaper, preview), so only their
     * order tells them apart.
     */
    public WallpaperBinding(RelativeLayout root, ImageView optionIcon, RelativeLayout btnselect, ImageView saveIcon,
            ImageView wallpaperIcon, ImageView imagePreview, LinearLayout wallpaper) {
        this.root = root;
        this.optionIcon = optionIcon;
        this.btnselect = btnselect;
        this.saveIcon = saveIcon;
        this.wallpaperIcon = wallpaperIcon;
        this.imagePreview = imagePreview;
        this.wallpaper = wallpaper;
    }
}
