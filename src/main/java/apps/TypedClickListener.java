package apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valberia.moduloapp.Model.AppInfo;

import kotlin.jvm.functions.Function1;

import wallpaper.ui.CategoryAdapter;
import wallpaper.ui.SetWallpaperViewHolder;

/**
 * Row click of the lists. kind 0: owner is an AppViewHolder and item its AppInfo, whose store page
 * is opened. kind 1: owner is a CategoryAdapter and item the tapped catModel, handed to the
 * adapter's tag. Any other kind: owner is a CategoryAdapter and item the SetWallpaperViewHolder,
 * whose current item is handed to the adapter's tag.
 */
public final class TypedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public TypedClickListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // owner must be an AppViewHolder and item an AppInfo; other types throw
            // ClassCastException here.
            case 0: {
                AppViewHolder holder = (AppViewHolder) this.owner;
                String packageName = ((AppInfo) this.item).getPackageName();
                Context context = holder.owner.context;
                // The package name is appended after id= as it stands, without encoding.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                return;
            }
            case 1: {
                CategoryAdapter adapter = (CategoryAdapter) this.owner;
                // With no tag set the tap is ignored; a tag that is not a Function1 fails the
                // cast.
                if (adapter.tag != null) {
                    ((Function1) adapter.tag).invoke(this.item);
                }
                return;
            }
            default: {
                CategoryAdapter adapter = (CategoryAdapter) this.owner;
                // The position is read at tap time, so the row's current item is the one handed on.
                int position = ((SetWallpaperViewHolder) this.item).getBindingAdapterPosition();
                // NO_POSITION comes back while the row is being removed or rebound, so such taps
                // are dropped.
                if (adapter.tag != null && position != RecyclerView.NO_POSITION) {
                    ((Function1) adapter.tag).invoke(adapter.items.get(position));
                }
            }
        }
    }
}
