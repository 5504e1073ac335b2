/*
 * Stand-in for MeowBottomNavigation.Model (com.etebarian:meow-bottom-navigation): one item of the
 * bottom bar, its id and its icon.
 */
package navigation;

public class NavigationItem {
    public final int id;
    public final int icon;

    public NavigationItem(int id, int icon) {
        this.id = id;
        this.icon = icon;
    }
}
