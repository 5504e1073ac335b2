package app.penalty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.r_2;

import com.google.firebase.firestore.FirebaseFirestore;

import bindings.CreateWallpapersBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CreateWallpapersFragment extends r_2 {
    public CreateWallpapersBinding binding;

    @Override
    public final View v(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater parameter is only null-checked. The cached d0 is used instead and is filled
        // from z(null) when unset.
        LayoutInflater inflater = this.d0;
        if (inflater == null) {
            inflater = z(null);
            this.d0 = inflater;
        }
        this.binding = CreateWallpapersBinding.inflate(inflater, viewGroup);
        FirebaseFirestore.b(P3.h_2.d());
        LayoutInflater inflater2 = this.d0;
        if (inflater2 == null) {
            inflater2 = z(null);
            this.d0 = inflater2;
        }
        // binding is reassigned here. The listener reads binding only when results arrive, so this
        // is the binding it fills and the one whose root is returned.
        this.binding = CreateWallpapersBinding.inflate(inflater2, viewGroup);
        // Results from "createwallpapers" go to kind 0 of WallpaperQueryListener.
        FirebaseFirestore.b(P3.h_2.d()).a("createwallpapers").a(new WallpaperQueryListener(0, this));
        CreateWallpapersBinding createWallpapersBinding = this.binding;
        if (createWallpapersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return createWallpapersBinding.root;
    }
}
