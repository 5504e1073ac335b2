/*
 * Keeps the image and name views of one category card, plus the adapter that created it, so
 * binding can reach that adapter's context.
 */
package wallpaper.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valberia.saopaulopapeldeparede4k.R;

import checks.NullChecks;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final CategoryAdapter owner;

    public final TextView name;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, View view) {
        super(view);
        // The owner reference is what onBindViewHolder uses to get the context for Glide.
        this.owner = categoryAdapter;
        View findViewById = view.findViewById(R.id.cat_image);
        // Each lookup is checked before the cast, so a layout without cat_image or cat_name fails
        // here with a message naming that lookup.
        NullChecks.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.cat_image)");
        this.image = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.cat_name);
        NullChecks.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.cat_name)");
        this.name = (TextView) findViewById2;
    }
}
