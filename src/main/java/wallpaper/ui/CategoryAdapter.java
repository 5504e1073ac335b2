/*
 * Feeds a RecyclerView from one list in a mode fixed at construction, showing either category
 * cards or wallpaper thumbnails. onCreateViewHolder inflates item_category or item_bom and builds
 * a CategoryViewHolder or a SetWallpaperViewHolder. onBindViewHolder casts to the same holder
 * type, so both switches must stay in step. Category cards get a TypedClickListener on each bind,
 * carrying that card's catModel; wallpaper holders get theirs once, when they are created.
 */
package wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valberia.saopaulopapeldeparede4k.Model.catModel;
import com.valberia.saopaulopapeldeparede4k.R;

import apps.TypedClickListener;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.List;

// type 0 shows catModel items, any other type wallpaper image links.
public final class CategoryAdapter extends RecyclerView.Adapter {

    public final Context context;

    public Object tag;
    public final int type;
    public final List items;

    public CategoryAdapter(Context context, List items, int type) {
        this.type = type;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size, but in any non-zero mode the list must be an
        // ArrayList or the cast throws.
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        switch (this.type) {
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder)recyclerViewHolder;
                // The list must hold catModel objects in mode 0; any other element type fails this
                // cast.
                catModel catModel = (catModel)this.items.get(position);
                NullChecks.checkNotNullParameter(catModel, "category");
                categoryViewHolder.name.setText(catModel.getName());
                // The context is read through the holder's owner, which is this adapter whenever
                // the holder was created by this adapter.
                CategoryAdapter catAdapter = categoryViewHolder.owner;
                Glide.with(catAdapter.context).load(catModel.getLink()).into(categoryViewHolder.image);
                // A new listener is set on every bind, so a recycled view always opens the item it
                // now shows; it carries this adapter, code 1 and the category.
                categoryViewHolder.itemView.setOnClickListener(new TypedClickListener(catAdapter, 1, catModel));
                return;
            default:
                SetWallpaperViewHolder setWallpaperViewHolder = (SetWallpaperViewHolder)recyclerViewHolder;
                // Every wallpaper row gets the same fixed title; only the image differs per
                // position.
                setWallpaperViewHolder.title.setText("Set Wallpaper");
                // In wallpaper mode each list element must be a String holding an image address
                // for Glide.
                Glide.with(this.context).load((String)((ArrayList) this.items).get(position)).into(setWallpaperViewHolder.thumbnail);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int itemViewType) {
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(recyclerView, "parent");
                // Inflating against the parent with attach set to false gives the view the
                // parent's layout parameters while leaving RecyclerView to attach it.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_category, recyclerView, false);
                NullChecks.checkNotNullExpressionValue(inflate, "itemView");
                return new CategoryViewHolder(this, inflate);
            default:
                NullChecks.checkNotNullParameter(recyclerView, "parent");
                View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.item_bom, recyclerView, false);
                // The message string is only the text reported if the inflated view is null.
                NullChecks.checkNotNullExpressionValue(inflate2, "from(requireContext).inf….item_bom, parent, false)");
                return new SetWallpaperViewHolder(this, inflate2);
        }
    }
}
