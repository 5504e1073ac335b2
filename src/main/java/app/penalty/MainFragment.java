/*
 * Home screen fragment. onCreateView inflates the layout, checks that each required child view
 * exists, and builds a CategoryBinding over the root and two RecyclerViews. It then wires a
 * horizontal category strip, a two-column wallpaper grid and a rate button. Categories stream in
 * through a Firestore snapshot listener, and loadCategory attaches a further listener to one
 * category's "wallpaper" subcollection. firestore, binding and bomAdapter are set only in
 * onCreateView, so loadCategory must not run before it.
 */
package app.penalty;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valberia.saopaulopapeldeparede4k.R;

import java.util.ArrayList;

import clicks.ClickHandler;
import databinding.CategoryBinding;
import viewutil.ViewLookup;
import wallpaper.ui.WallpaperListAdapter;

public final class MainFragment extends Fragment {
    /**
     * Play in-app review manager, created in onCreateView.
     */
    public ReviewManager loader;

    public CategoryBinding binding;

    public FirebaseFirestore firestore;

    /**
     * Adapter of the wallpaper grid; it starts with an empty list and mode 0.
     */
    public WallpaperListAdapter bomAdapter;

    /**
     * Each call attaches one more listener and keeps no ListenerRegistration, so listeners from
     * earlier categories stay attached.
     */
    public void loadCategory(final String category) {
        DocumentReference document = firestore.collection("categories").document(category);
        // Listen to the "wallpaper" subcollection of the category document
        document.collection("wallpaper")
                .addSnapshotListener(new SnapshotListener(this, 0, category));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Check if the user didn't complete the review
        SharedPreferences prefs = requireContext().getSharedPreferences("review_prefs", Context.MODE_PRIVATE);
        // Both flags default to false, so with nothing stored no toast appears; only attempted
        // true with completed false shows it.
        boolean attempted = prefs.getBoolean("review_attempted", false);
        boolean completed = prefs.getBoolean("review_completed", false);
        if (attempted && !completed) {
            Toast.makeText(requireContext(), "Don't forget to leave your review!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Not attached here; the fragment manager adds the returned view to the container.
        View view = layoutInflater.inflate(2131492922, container, false);

        // Every view of the layout must be present before the binding is built
        int missingId = 2131296359;
        if ((LinearLayout) ViewLookup.findChildById(view, 2131296359) != null) {
            missingId = 2131296388;
            if ((LinearLayout) ViewLookup.findChildById(view, 2131296388) != null) {
                missingId = R.id.rate_button;
                if ((ImageButton) ViewLookup.findChildById(view, R.id.rate_button) != null) {
                    RecyclerView wallpaperList = (RecyclerView) ViewLookup.findChildById(view, 2131296683);
                    if (wallpaperList != null) {
                        RecyclerView categoryList = (RecyclerView) ViewLookup.findChildById(view, 2131296684);
                        if (categoryList != null) {
                            TextView titleView = (TextView) ViewLookup.findChildById(view, 2131296801);
                            if (titleView != null) {
                                if ((RelativeLayout) ViewLookup.findChildById(view, 2131296802) != null) {
                                    if ((LinearLayout) ViewLookup.findChildById(view, 2131296804) != null) {
                                        // The root of the inflated layout is assumed to be a
                                        // FrameLayout.
                                        FrameLayout root = (FrameLayout) view;
                                        binding = new CategoryBinding(root, wallpaperList, categoryList, titleView);
                                        firestore = FirebaseFirestore.getInstance();
                                        Context context = requireContext();
                                        Context appContext = context.getApplicationContext();
                                        // Uses the application context when one is available and
                                        // falls back to the fragment's context when
                                        // getApplicationContext returns null.
                                        loader = ReviewManagerFactory.create(appContext != null ? appContext : context);

                                        // Horizontal strip of categories
                                        binding.categoryList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
                                        bomAdapter = new WallpaperListAdapter(requireContext(), new ArrayList<>(), 0);
                                        // Two vertical columns; items of unequal height pack into
                                        // whichever column is shorter.
                                        binding.wallpaperList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                                        binding.wallpaperList.setAdapter(bomAdapter);

                                        // Fetch the categories
                                        firestore.collection("categories").addSnapshotListener(new WallpaperQueryListener(1, this));

                                        View rootView = binding.root;
                                        ImageButton rateButton = rootView.findViewById(R.id.rate_button);
                                        // ClickHandler gets code 3 and this fragment, which gives
                                        // it access to loader.
                                        rateButton.setOnClickListener(new ClickHandler(3, this));

                                        return binding.root;
                                    }
                                    missingId = 2131296804;
                                } else {
                                    missingId = 2131296802;
                                }
                            } else {
                                missingId = 2131296801;
                            }
                        } else {
                            missingId = 2131296684;
                        }
                    } else {
                        missingId = 2131296683;
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName turns missingId into its readable
        // resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
