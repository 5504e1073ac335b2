/*
 * Shows an initially empty vertical list of AppInfo rows and fills it from one read of the
 * Firestore "apps" collection. The adapter and the success listener share the same ArrayList, so
 * the listener refills that list in place and then tells the adapter to redraw. Only a success
 * listener is attached, so a failed read leaves the list empty.
 */
package app.applist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.valberia.moduloapp.Model.AppInfo;

import bindings.CreateWallpapersBinding;

import java.util.ArrayList;

import wallpaper.ui.WallpaperListAdapter;

/**
 * Nav item 5: the list of apps (name and icon) read from the Firestore collection "apps"; tapping
 * one opens its store page.
 */
public final class AppListFragment extends Fragment {
    public CreateWallpapersBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is the RecyclerView itself.
        this.binding = CreateWallpapersBinding.inflate(inflater, container);
        ArrayList<AppInfo> apps = new ArrayList<>();
        WallpaperListAdapter adapter = new WallpaperListAdapter(requireContext(), apps);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.recyclerView.setAdapter(adapter);
        FirebaseFirestore.getInstance().collection("apps").get().addOnSuccessListener(snapshot -> {
            // Clearing first makes the list match the snapshot exactly, rather than adding to
            // earlier contents.
            apps.clear();
            apps.addAll(snapshot.toObjects(AppInfo.class));
            // The whole list may have changed, so every row is rebound rather than reporting
            // single changes.
            adapter.notifyDataSetChanged();
        });
        return this.binding.root;
    }
}
