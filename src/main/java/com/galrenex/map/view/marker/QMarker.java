/*
 * Declares the marker properties that a React-hosted marker view must accept, and leaves each
 * subclass to store them and apply them to a concrete map marker.
 */
package com.galrenex.map.view.marker;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

public abstract class QMarker extends ReactViewGroup {

    public QMarker(Context context) {
        super(context);
    }

    public abstract void setAnchor(float anchorX, float anchorY);

    public abstract void setActive(boolean active);

    /**
     * View's own setAlpha is redeclared abstract, so every subclass must supply it; GoogleMarker
     * does so by forwarding the value to its map marker.
     */
    @Override
    public abstract void setAlpha(float alpha);

    public abstract void setSize(int w, int h);

    public abstract void setDraggable(boolean draggable);

    public abstract void setFlat(boolean flat);

    public abstract void setIcon(String uri);

    public abstract void setInfoWindowYOffset(float offset);

    public abstract void setMarkerClickable(boolean clickable);

    public abstract void setPropActive(boolean propActive);

    public abstract void setRotate(float rotate);

    public abstract void setTitle(String title);

    public abstract void setZIndex(int zIndex);

    public abstract void setPosition(double latitude, double longitude);

}
