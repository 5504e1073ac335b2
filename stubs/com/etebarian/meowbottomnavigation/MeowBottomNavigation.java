/*
 * Stand-in for MeowBottomNavigation (com.etebarian:meow-bottom-navigation), which no registry here
 * serves: a plain bottom bar with one icon per added item; the shown item is highlighted.
 */
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import navigation.NavigationItem;

public class MeowBottomNavigation extends LinearLayout {
    private static final int SELECTED = 0xFFFFD54F;
    private static final int IDLE = 0xFF263238;

    private final List<NavigationItem> items = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private Function1 onClickMenuListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(IDLE);
    }

    public void add(NavigationItem item) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(item.icon);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icon.setOnClickListener(view -> {
            show(item.id, true);
            if (onClickMenuListener != null) {
                onClickMenuListener.invoke(item);
            }
        });
        items.add(item);
        icons.add(icon);
        addView(icon, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setOnClickMenuListener(Function1 listener) {
        this.onClickMenuListener = listener;
    }

    /** Marks the item with this id as the selected one; the animation flag is not used. */
    public void show(int id, boolean enableAnimation) {
        for (int i = 0; i < items.size(); i++) {
            icons.get(i).setSelected(items.get(i).id == id);
            icons.get(i).setBackgroundColor(items.get(i).id == id ? SELECTED : IDLE);
        }
    }
}
