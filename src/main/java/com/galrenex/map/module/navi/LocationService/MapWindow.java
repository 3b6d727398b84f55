/*
 * Wraps a view taken from its current parent inside a new LinearLayout (inflated from map_window)
 * so it can be shown in another window. restoreView returns the view to that same parent.
 */
package com.galrenex.map.module.navi.LocationService;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galrenex.map.R;

public class MapWindow extends LinearLayout {
    String simpleName = getClass().getSimpleName();
    View mirroredView;
    LinearLayout container;
    private ViewGroup parentGroup;

    public MapWindow(Context context, View mirrorView) {
        super(context);

        final DisplayMetrics dm = getResources().getDisplayMetrics();
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.map_window, this);

        // Captured at construction, then the view moves into the container. mirrorView must have
        // a parent.
        parentGroup = (ViewGroup) mirrorView.getParent();
        parentGroup.removeView(mirrorView);
        container = new LinearLayout(context);
        // The container is fixed to the display's width and height in pixels, whatever size the
        // window that holds it has.
        LayoutParams p = new LayoutParams(dm.widthPixels, dm.heightPixels);
        container.setLayoutParams(p);
        // Index 0 puts the container before any children inflated from map_window.
        root.addView(container, 0);
        container.addView(mirrorView);

        mirroredView = mirrorView;
    }

    public void restoreView() {
        if (container != null) {
            container.removeView(mirroredView);
        }
        // The view's old position is not kept, so it always comes back as child 0 of its original
        // parent.
        parentGroup.addView(mirroredView, 0);
    }

}
