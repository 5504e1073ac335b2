package imaging;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide bitmap transformation for the app icons of the app list: crops each icon to a circle.
 */
public final class IconTransformation extends CircleCrop {
}
