package apps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.AppItemBinding;

import wallpaper.ui.WallpaperListAdapter;

/**
 * Holds one app_item row of the app list; the owner supplies the context for image loading.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final WallpaperListAdapter owner;
    public final AppItemBinding binding;

    public AppViewHolder(WallpaperListAdapter owner, AppItemBinding binding) {
        // The row's root becomes the holder's itemView, which RecyclerView measures, recycles and
        // reattaches.
        super((View) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
