/*
 * Receives Firestore query snapshots for two fragments and rebuilds their grids on each event.
 * Kind 0 casts the owner to CreateWallpapersFragment, converts the documents to CreateModel and
 * installs a two-column staggered layout with a WallpaperListAdapter. Any other kind casts the
 * owner to MainFragment and converts the documents to catModel. It then sets a CategoryAdapter on
 * categoryList with a UserOrCategoryHandler of kind 1 as the click callback. The owner's type must
 * match the kind, or the cast throws ClassCastException.
 */
package app.penalty;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.valberia.saopaulopapeldeparede4k.Model.CreateModel;
import com.valberia.saopaulopapeldeparede4k.Model.catModel;

import wallpaper.ui.CategoryAdapter;
import wallpaper.ui.WallpaperListAdapter;
import databinding.CategoryBinding;
import bindings.CreateWallpapersBinding;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperQueryListener implements EventListener<QuerySnapshot> {
    public final int kind;
    public final Fragment owner;

    public WallpaperQueryListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onEvent(QuerySnapshot obj, FirebaseFirestoreException error) {
        int kind = this.kind;
        QuerySnapshot snapshot = obj;
        Fragment owner = this.owner;
        switch (kind) {
            case 0:
                CreateWallpapersFragment createWallpapersFragment = (CreateWallpapersFragment) owner;
                Intrinsics.checkNotNullParameter(createWallpapersFragment, "this$0");
                // A new list and a new adapter are made for every snapshot, so each update
                // replaces the whole grid rather than changing single rows.
                ArrayList wallpapers = new ArrayList();
                // Errors are dropped, as for kind 1, and the list already shown stays.
                if (error != null) {
                    return;
                }
                List models = snapshot != null ? snapshot.toObjects(CreateModel.class) : null;
                // Firestore passes a non-null snapshot whenever error is null, so this check holds
                // once the error return above has passed. toObjects maps the documents in result
                // order.
                Intrinsics.checkNotNull(models);
                wallpapers.addAll(models);
                CreateWallpapersBinding createWallpapersBinding = createWallpapersFragment.binding;
                if (createWallpapersBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A fresh layout manager is also set on every event, alongside the fresh adapter.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                createWallpapersBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
                CreateWallpapersBinding createWallpapersBinding2 = createWallpapersFragment.binding;
                if (createWallpapersBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WallpaperListAdapter wallpaperListAdapter = new WallpaperListAdapter(createWallpapersFragment.requireContext(), wallpapers, 1);
                createWallpapersBinding2.recyclerView.setAdapter(wallpaperListAdapter);
                return;
            default:
                MainFragment mainFragment = (MainFragment) owner;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                if (error != null) {
                    return;
                }
                // Unlike kind 0, a null snapshot falls back to an empty list instead of failing
                // the check.
                List categories = snapshot != null ? snapshot.toObjects(catModel.class) : null;
                if (categories == null) {
                    categories = EmptyList.INSTANCE;
                }
                // The third argument here is 0, whereas ScreenshotsFragment passes 1 to the same
                // adapter class.
                CategoryAdapter categoryAdapter = new CategoryAdapter(mainFragment.requireContext(), categories, 0);
                CategoryBinding categoryBinding = mainFragment.binding;
                if (categoryBinding != null) {
                    categoryBinding.categoryList.setAdapter(categoryAdapter);
                    // The click callback is set on the adapter after the adapter is attached.
                    // categoryList keeps whatever layout manager it already had.
                    categoryAdapter.tag = new UserOrCategoryHandler(1, mainFragment);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
