/*
 * Holds the thumbnail and title views of one row in WallpaperListAdapter mode 1, found once when
 * the holder is created.
 */
package wallpaper.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valberia.saopaulopapeldeparede4k.R;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView title;

    public WallpaperViewHolder(View view) {
        super(view);
        // The thumbnail is looked up by wallpaper_views_count and cast unchecked, so a wrong view
        // type throws ClassCastException here.
        View findViewById = view.findViewById(R.id.wallpaper_views_count);
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.wallpaper_title);
        this.title = (TextView) findViewById2;
    }
}
