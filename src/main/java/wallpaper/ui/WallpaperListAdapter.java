/*
 * Drives a RecyclerView in one of three modes chosen at construction. Two wallpaper list modes
 * share the item_bom layout, and an app list mode builds an AppItemBinding from app_item.
 * onCreateViewHolder and onBindViewHolder switch on the same viewType and cast, so the holder made
 * for each mode must match the cast in binding. Wallpaper rows get an ItemClickListener that later
 * reads this adapter's public context and items fields. App rows get a TypedClickListener carrying
 * their AppInfo.
 */
package wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.valberia.moduloapp.Model.AppInfo;
import com.valberia.saopaulopapeldeparede4k.Model.BomModel;
import com.valberia.saopaulopapeldeparede4k.Model.CreateModel;
import com.valberia.saopaulopapeldeparede4k.R;

import apps.AppViewHolder;
import apps.TypedClickListener;

import bindings.AppItemBinding;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

// viewType 0 shows BomModel items, 1 CreateModel items, any other AppInfo items.
public final class WallpaperListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final int viewType;

    public final List items;

    /**
     * In modes 0 and 1 the list is cast to ArrayList of BomModel or CreateModel, so the element
     * type must match the mode.
     */
    public WallpaperListAdapter(Context context, ArrayList items, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the same size; the casts only require an ArrayList in the wallpaper
        // modes.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        switch (this.viewType) {
            case 0:
                BomViewHolder bomViewHolder = (BomViewHolder) recyclerViewHolder;
                // The item's getNew text becomes the row label, and "4K" is used when it is empty.
                String str = ((BomModel) ((ArrayList) this.items).get(position)).getNew();
                TextView textView = bomViewHolder.title;
                // The != test compares references, so an empty string that is a different object
                // also passes and is set first. The value check below then replaces it with "4K".
                if (str != "") {
                    textView.setText(str);
                }
                if (NullChecks.areEqual(str, "")) {
                    textView.setText("4K");
                }
                Glide.with(this.context).load(((BomModel) ((ArrayList) this.items).get(position)).getLink()).into(bomViewHolder.thumbnail);
                // A fresh listener per bind captures the current position and mode 0, so the click
                // opens the BomModel at this index.
                bomViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
                return;
            case 1:
                WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) recyclerViewHolder;
                String str2 = ((CreateModel) ((ArrayList) this.items).get(position)).getNew();
                TextView textView2 = wallpaperViewHolder.title;
                if (str2 != "") {
                    textView2.setText(str2);
                }
                if (NullChecks.areEqual(str2, "")) {
                    textView2.setText("4K");
                }
                Glide.with(this.context).load(((CreateModel) ((ArrayList) this.items).get(position)).getLink()).into(wallpaperViewHolder.thumbnail);
                // Same flow as mode 0, but mode 1 makes the listener treat the item as a
                // CreateModel and open FinallyCreateWallpaper.
                wallpaperViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
                return;
            default:
                AppViewHolder appViewHolder = (AppViewHolder) recyclerViewHolder;
                // Any mode other than 0 or 1 expects AppInfo elements and an AppViewHolder created
                // by the default branch below.
                AppInfo appInfo = (AppInfo) this.items.get(position);
                NullChecks.checkNotNullParameter(appInfo, "app");
                AppItemBinding appItemBinding = appViewHolder.binding;
                ((TextView) appItemBinding.nameView).setText(appInfo.getName());
                // CircleCrop makes Glide draw the icon as a circle; the context comes from the
                // holder's owning adapter.
                Glide.with(appViewHolder.owner.context).load(appInfo.getIconUrl()).transform(new CircleCrop()).into(appItemBinding.iconView);
                ((LinearLayout) appItemBinding.root).setOnClickListener(new TypedClickListener(appViewHolder, 0, appInfo));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int itemViewType) {
        switch (this.viewType) {
            case 0:
                NullChecks.checkNotNullParameter(recyclerView, "parent");
                // Modes 0 and 1 inflate the same layout and differ only in the holder class and in
                // how items are bound.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_bom, recyclerView, false);
                NullChecks.checkNotNullExpressionValue(inflate, "from(requireContext).inf….item_bom, parent, false)");
                return new BomViewHolder(inflate);
            case 1:
                NullChecks.checkNotNullParameter(recyclerView, "parent");
                View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.item_bom, recyclerView, false);
                NullChecks.checkNotNullExpressionValue(inflate2, "from(requireContext).inf….item_bom, parent, false)");
                return new WallpaperViewHolder(inflate2);
            default:
                NullChecks.checkNotNullParameter(recyclerView, "parent");
                View inflate3 = LayoutInflater.from(this.context).inflate(R.layout.app_item, recyclerView, false);
                // missingId records the last id looked up, so the exception names the absent view.
                // For example, if icon_view is found but name_view is not, the message names
                // name_view.
                int missingId = R.id.icon_view;
                ImageView imageView = (ImageView) ViewUtils.findChildViewById(inflate3, R.id.icon_view);
                if (imageView != null) {
                    missingId = R.id.name_view;
                    TextView textView = (TextView) ViewUtils.findChildViewById(inflate3, R.id.name_view);
                    if (textView != null) {
                        // The binding gets the root cast to LinearLayout, so app_item's root must
                        // be a LinearLayout.
                        return new AppViewHolder(this, new AppItemBinding((LinearLayout) inflate3, imageView, textView, 6));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Builds the app list mode directly; the value 2 matters only in that it is neither 0 nor 1,
     * which sends every switch to its default branch.
     */
    public WallpaperListAdapter(Context context, List appList) {
        this.viewType = 2;
        NullChecks.checkNotNullParameter(appList, "appList");
        this.context = context;
        this.items = appList;
    }
}
