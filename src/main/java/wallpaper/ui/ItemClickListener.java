/*
 * Handles a tap on one row of a WallpaperListAdapter. It keeps the adapter, the row position and a
 * mode, and on click reads the item at that position to start FinallyWallpaper or
 * FinallyCreateWallpaper. The item's link goes in the "link" extra. The position is fixed when the
 * listener is made at bind time. If the list changes without a rebind, a click opens whatever item
 * now sits at that index, or throws if the list has become shorter than the index.
 */
package wallpaper.ui;

import android.content.Intent;
import android.view.View;

import com.valberia.saopaulopapeldeparede4k.FinallyCreateWallpaper;
import com.valberia.saopaulopapeldeparede4k.FinallyWallpaper;
import com.valberia.saopaulopapeldeparede4k.Model.BomModel;
import com.valberia.saopaulopapeldeparede4k.Model.CreateModel;

import checks.NullChecks;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener  implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final int position;
    public final int type;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.owner = adapter;
        this.position = position;
    }

    // type 0 opens a BomModel link, any other type a CreateModel link.
    @Override
    public final void onClick(View view) {
        // Both branches cast the owner to WallpaperListAdapter, so passing any other adapter
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                WallpaperListAdapter bomAdapter = (WallpaperListAdapter) this.owner;
                NullChecks.checkNotNullParameter(bomAdapter, "this$0");
                Intent intent = new Intent(bomAdapter.context, FinallyWallpaper.class);
                // The adapter's items must be an ArrayList of BomModel here, as in that adapter's
                // mode 0.
                intent.putExtra("link", ((BomModel) ((ArrayList) bomAdapter.items).get(this.position)).getLink());
                // The activity is started from the adapter's context, so that context must be able
                // to start activities.
                bomAdapter.context.startActivity(intent);
                break;
            default:
                WallpaperListAdapter createAdapter = (WallpaperListAdapter) this.owner;
                NullChecks.checkNotNullParameter(createAdapter, "this$0");
                Intent intent2 = new Intent(createAdapter.context, FinallyCreateWallpaper.class);
                // In this branch the items must be CreateModel objects, matching the adapter's
                // mode 1.
                intent2.putExtra("link", ((CreateModel) ((ArrayList) createAdapter.items).get(this.position)).getLink());
                createAdapter.context.startActivity(intent2);
                break;
        }
    }
}
