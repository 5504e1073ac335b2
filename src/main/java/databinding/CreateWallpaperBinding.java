/*
 * Holds the views of the jersey maker's layout. Every field is final and is assigned once by the
 * constructor, so each inflated layout needs its own binding.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valberia.saopaulopapeldeparede4k.DraggableTextView;

/** Views of the jersey maker's layout (create_wallpaper). */
public final class CreateWallpaperBinding {
    public final RelativeLayout root;

    public final FloatingActionButton create0Button;

    public final FloatingActionButton create1Button;

    public final ImageView create9Image;

    public final FloatingActionButton create2Button;

    public final FloatingActionButton create3Button;

    public final FloatingActionButton create5Button;

    public final FloatingActionButton create4Button;

    public final ImageView shareImage;

    public final ImageView savePhotoImage;

    /**
     * Both draggable fields share a type, so only argument order decides which one receives which
     * view.
     */
    public final DraggableTextView draggableNumberView;

    public final DraggableTextView draggableTextView;

    /** The jersey template picture. */
    public final ImageView wallpaperImage;

    public final FrameLayout adContainer;

    /**
     * A RelativeLayout separate from root.
     */
    public final RelativeLayout container;

    /**
     * The arguments are positional, and several share a type: six FloatingActionButtons, three
     * ImageViews and two DraggableTextViews. Swapping two of the same type still compiles but
     * binds the wrong views. Note that create5Button comes before create4Button.
     */
    public CreateWallpaperBinding(RelativeLayout root, FloatingActionButton create0Button,
            FloatingActionButton create1Button, ImageView create9Image, FloatingActionButton create2Button,
            FloatingActionButton create3Button, FloatingActionButton create5Button,
            FloatingActionButton create4Button, ImageView shareImage, ImageView savePhotoImage,
            DraggableTextView draggableNumberView, DraggableTextView draggableTextView, ImageView wallpaper,
            FrameLayout adContainer, RelativeLayout container) {
        this.root = root;
        this.create0Button = create0Button;
        this.create1Button = create1Button;
        this.create9Image = create9Image;
        this.create2Button = create2Button;
        this.create3Button = create3Button;
        this.create5Button = create5Button;
        this.create4Button = create4Button;
        this.shareImage = shareImage;
        this.savePhotoImage = savePhotoImage;
        this.draggableNumberView = draggableNumberView;
        this.draggableTextView = draggableTextView;
        // The parameter named wallpaper is stored as wallpaperImage.
        this.wallpaperImage = wallpaper;
        this.adContainer = adContainer;
        this.container = container;
    }
}
