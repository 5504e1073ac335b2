/*
 * Shows a two-column staggered grid of the files found in a fixed Screenshots folder on external
 * storage. onCreateView inflates the layout by hand and checks that the recyclerView and topBar
 * children exist before building the binding. It then lists the folder and gives the absolute
 * paths to a CategoryAdapter created with third argument 1. Taps go through an ItemClickCallback
 * of kind 6 tied to this fragment.
 */
package app.penalty;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valberia.saopaulopapeldeparede4k.R;

import wallpaper.ui.CategoryAdapter;
import bindings.ScreenshotsBinding;
import callbacks.ItemClickCallback;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import java.io.File;
import java.util.ArrayList;

public final class ScreenshotsFragment extends Fragment {
    public ScreenshotsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        File[] listFiles;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater inflater = getLayoutInflater();
        View inflate = inflater.inflate(2131492920, viewGroup, false);
        // missingId is updated before each lookup, so the exception at the end names whichever
        // required child was not found.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.topBar;
            // topBar is only checked for presence; the binding keeps just the root and the
            // recycler view.
            if (ViewUtils.findChildViewById(inflate, R.id.topBar) != null) {
                this.binding = new ScreenshotsBinding((RelativeLayout) inflate, recyclerView);
                ArrayList arrayList = new ArrayList();
                // File.listFiles returns null when the path is not a readable directory, for
                // example when the folder does not exist. The next check turns that into an empty
                // array, so the grid simply shows nothing.
                listFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/Screenshots/Sao Paulo/").listFiles();
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                // Each entry's absolute path is added without filtering, in the unspecified order
                // that listFiles returns.
                for (File file : listFiles) {
                    arrayList.add(file.getAbsolutePath());
                }
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                ScreenshotsBinding screenshotsBinding = this.binding;
                if (screenshotsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenshotsBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
                CategoryAdapter categoryAdapter = new CategoryAdapter(requireContext(), arrayList, 1);
                ScreenshotsBinding screenshotsBinding2 = this.binding;
                if (screenshotsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenshotsBinding2.recyclerView.setAdapter(categoryAdapter);
                categoryAdapter.tag = new ItemClickCallback(6, this);
                ScreenshotsBinding screenshotsBinding3 = this.binding;
                if (screenshotsBinding3 != null) {
                    return screenshotsBinding3.root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only when one of the two required children is missing; getResourceName turns the
        // id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
