package bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valberia.saopaulopapeldeparede4k.R;

/** Views of the jersey list's layout (create_wallpapers), whose root is the list itself. */
public final class CreateWallpapersBinding {
    public final RecyclerView root;

    public final RecyclerView recyclerView;

    public CreateWallpapersBinding(RecyclerView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /** Inflates the layout for parent without attaching it. */
    public static CreateWallpapersBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent gives the root the container's layout params; attaching is left to the
        // caller.
        RecyclerView root = (RecyclerView) inflater.inflate(R.layout.create_wallpapers, parent, false);
        // The layout's root is the list itself, so root and recyclerView are one object.
        return new CreateWallpapersBinding(root, root);
    }
}
