/*
 * Holds the thumbnail and title views of one wallpaper row in CategoryAdapter, and sets the row's
 * click listener once, when the holder is built.
 */
package wallpaper.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valberia.saopaulopapeldeparede4k.R;

import apps.TypedClickListener;

import androidx.recyclerview.widget.RecyclerView;

public final class SetWallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView title;

    public SetWallpaperViewHolder(CategoryAdapter categoryAdapter, View view) {
        super(view);
        // The thumbnail view is found by the wallpaper_views_count id and must be an ImageView for
        // the cast to succeed.
        View findViewById = view.findViewById(R.id.wallpaper_views_count);
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.wallpaper_title);
        this.title = (TextView) findViewById2;
        // The listener is attached here rather than on each bind; it gets the adapter, code 2 and
        // this holder instead of a list item.
        view.setOnClickListener(new TypedClickListener(categoryAdapter, 2, this));
    }
}
