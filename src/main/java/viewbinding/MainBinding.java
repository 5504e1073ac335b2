package viewbinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

/** Views of the main screen's layout (activity_main). */
public final class MainBinding {
    public final RelativeLayout root;

    public final MeowBottomNavigation bottomNavigation;

    /** The container the screens' fragments are added to. */
    public final FrameLayout frame;

    /**
     * Nothing is looked up here; the caller supplies all three views.
     */
    public MainBinding(RelativeLayout root, MeowBottomNavigation bottomNavigation, FrameLayout frame) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.frame = frame;
    }
}
