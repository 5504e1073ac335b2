/*
 * Menu-click handler for the bottom navigation that maps the clicked item's id to a new fragment
 * and swaps it into MainActivity's container through showFragment. Ids 1 to 5 give MainFragment,
 * CreateWallpapersFragment, GameFragment, ScreenshotsFragment and AppListFragment. These ids match
 * the five items that MainActivity.onCreate adds. Each call creates a new fragment instance.
 */
package com.valberia.saopaulopapeldeparede4k;

import androidx.fragment.app.Fragment;

import app.applist.AppListFragment;

import app.penalty.GameFragment;
import app.penalty.MainFragment;
import app.penalty.CreateWallpapersFragment;
import app.penalty.ScreenshotsFragment;

import intrinsics.NullChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.NavigationItem;

final class MainActivity$onCreate$1 extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        NavigationItem item = (NavigationItem) obj;
        // The null check throws before the branches, so a null item never reaches showFragment.
        NullChecks.checkParameterNotNull(item, "it");
        int itemId = item.id;
        MainActivity mainActivity = this.activity;
        Fragment fragment;
        if (itemId != 1) {
            if (itemId != 2) {
                if (itemId != 3) {
                    if (itemId != 4) {
                        // Any ID outside 1 to 5 shows nothing and still returns Unit.
                        if (itemId == 5) {
                            fragment = new AppListFragment();
                            mainActivity.showFragment(fragment);
                        }
                    } else {
                        fragment = new ScreenshotsFragment();
                        mainActivity.showFragment(fragment);
                    }
                } else {
                    fragment = new GameFragment();
                    mainActivity.showFragment(fragment);
                }
            } else {
                fragment = new CreateWallpapersFragment();
                mainActivity.showFragment(fragment);
            }
        } else {
            fragment = new MainFragment();
            mainActivity.showFragment(fragment);
        }
        // Unit is returned because the navigation listener takes a Kotlin Function1.
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares the lambda's arity of one argument.
     */
    public MainActivity$onCreate$1(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
