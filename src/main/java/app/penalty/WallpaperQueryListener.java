package app.penalty;

import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valberia.saopaulopapeldeparede4k.Model.CreateModel;
import com.valberia.saopaulopapeldeparede4k.Model.catModel;

import wallpaper.ui.CategoryAdapter;
import wallpaper.ui.WallpaperListAdapter;
import bindings.CategoryBinding;
import bindings.CreateWallpapersBinding;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared by two screens. Kind 0 expects the owner to be a CreateWallpapersFragment; any other kind
 * expects a MainFragment. A mismatched owner fails the cast.
 */
public final class WallpaperQueryListener implements i4.g {
    public final int kind;
    public final r_2 owner;

    public WallpaperQueryListener(int kind, r_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object obj, i4.n_2 error) {
        int kind = this.kind;
        i4.v_2 snapshot = (i4.v_2) obj;
        r_2 owner = this.owner;
        switch (kind) {
            case 0:
                CreateWallpapersFragment createWallpapersFragment = (CreateWallpapersFragment) owner;
                Intrinsics.checkNotNullParameter(createWallpapersFragment, "this$0");
                ArrayList wallpapers = new ArrayList();
                // Kind 0 ignores error. A null snapshot makes checkNotNull throw instead of
                // showing an empty list.
                ArrayList models = snapshot != null ? snapshot.e(CreateModel.class) : null;
                Intrinsics.checkNotNull(models);
                wallpapers.addAll(models);
                CreateWallpapersBinding createWallpapersBinding = createWallpapersFragment.binding;
                if (createWallpapersBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each delivery installs a new layout manager and adapter, so every snapshot
                // replaces the whole list.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager();
                createWallpapersBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
                CreateWallpapersBinding createWallpapersBinding2 = createWallpapersFragment.binding;
                if (createWallpapersBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WallpaperListAdapter wallpaperListAdapter = new WallpaperListAdapter(createWallpapersFragment.J(), wallpapers, 1);
                createWallpapersBinding2.recyclerView.setAdapter(wallpaperListAdapter);
                return;
            default:
                MainFragment mainFragment = (MainFragment) owner;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // Errors are dropped silently, and whatever adapter is already attached stays in
                // place.
                if (error != null) {
                    return;
                }
                List categories = snapshot != null ? snapshot.e(catModel.class) : null;
                // A null result becomes an empty list, so the adapter never receives null.
                if (categories == null) {
                    categories = EmptyList.INSTANCE;
                }
                CategoryAdapter categoryAdapter = new CategoryAdapter(mainFragment.J(), categories, 0);
                CategoryBinding categoryBinding = mainFragment.binding;
                if (categoryBinding != null) {
                    categoryBinding.recyclerView.setAdapter(categoryAdapter);
                    // The click handler is attached only after the adapter is set on the view.
                    categoryAdapter.tag = new UserOrCategoryHandler(1, mainFragment);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
