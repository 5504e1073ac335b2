/*
 * Builds the view of a fragment that lists wallpaper entries from the Firestore collection
 * createwallpapers. onCreateView stores a binding and then attaches a snapshot listener of kind 0.
 * That listener fills the binding's grid on every change to the collection, so binding must
 * already be set when it fires.
 */
package app.penalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.FirebaseFirestore;

import bindings.CreateWallpapersBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CreateWallpapersFragment extends Fragment {
    public CreateWallpapersBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater parameter is only null-checked; the fragment's own getLayoutInflater() is used.
        LayoutInflater inflater = getLayoutInflater();
        this.binding = CreateWallpapersBinding.inflate(inflater, viewGroup);
        FirebaseFirestore.getInstance();
        LayoutInflater inflater2 = getLayoutInflater();
        this.binding = CreateWallpapersBinding.inflate(inflater2, viewGroup);
        // The listener keeps a reference to this fragment and reads its binding field on each
        // snapshot, so it always uses whichever binding this method stored last.
        FirebaseFirestore.getInstance().collection("createwallpapers").addSnapshotListener(new WallpaperQueryListener(0, this));
        CreateWallpapersBinding createWallpapersBinding = this.binding;
        if (createWallpapersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return createWallpapersBinding.root;
    }
}
