package app.penalty;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import clicks.ClickHandler;
import core.DefaultApp;
import databinding.CategoryBinding;
import datapath.SegmentPath;
import datastore.CollectionHandle;
import datastore.DocHandle;
import playreview.ReviewClient;
import reviews.ReviewManager;
import viewutil.ViewLookup;
import wallpaper.ui.WallpaperListAdapter;

public final class MainFragment extends r_2 {
    public ReviewManager loader;

    public CategoryBinding binding;

    public FirebaseFirestore firestore;

    public WallpaperListAdapter adapter;

    public void loadCategory(final String category) {
        DocHandle document = firestore.a("categories").doc(category);
        // Listen to the "wallpaper" subcollection of the category document
        new CollectionHandle((SegmentPath) document.key.path.append(SegmentPath.parse("wallpaper")), document.firestore)
                .listen(new CategoryWallpapersListener(this, 0, category));
    }

    @Override
    public void B() {
        W = true;

        // Check if the user didn't complete the review
        SharedPreferences prefs = J().getSharedPreferences("review_prefs", Context.MODE_PRIVATE);
        boolean attempted = prefs.getBoolean("review_attempted", false);
        boolean completed = prefs.getBoolean("review_completed", false);
        if (attempted && !completed) {
            Toast.makeText(J(), "Don't forget to leave your review!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View v(LayoutInflater inflater,
                             ViewGroup container) {
        LayoutInflater layoutInflater = this.d0;
        if (layoutInflater == null) {
            layoutInflater = z(null);
            this.d0 = layoutInflater;
        }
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
                                        FrameLayout root = (FrameLayout) view;
                                        binding = new CategoryBinding(root, wallpaperList, categoryList, titleView);
                                        firestore = FirebaseFirestore.b(DefaultApp.instance());
                                        Context context = J();
                                        Context appContext = context.getApplicationContext();
                                        loader = new ReviewManager(new ReviewClient(appContext != null ? appContext : context));

                                        // Horizontal strip of categories
                                        binding.categoryList.setLayoutManager(new LinearLayoutManager(0));
                                        adapter = new WallpaperListAdapter(J(), new ArrayList<>(), 0);
                                        binding.wallpaperList.setLayoutManager(new StaggeredGridLayoutManager());
                                        binding.wallpaperList.setAdapter(adapter);

                                        loadCategory("");

                                        // Fetch the categories
                                        firestore.a("categories").listen(new CategoriesListener(1, this));

                                        View rootView = binding.root;
                                        ImageButton rateButton = rootView.findViewById(R.id.rate_button);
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
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
