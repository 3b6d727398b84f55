// Stand-in for Google Play services' Marker: a marker on the GoogleMap stand-in that holds its own
// state and takes itself off the map when removed.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Unlike Google's Marker, it has no getters, so its settings are never read back.
 */
public final class Marker {
    private final List<Object> map;
    private float alpha;
    private BitmapDescriptor icon;
    private boolean draggable;
    private boolean flat;
    private LatLng position;
    private float rotation;
    private String title;
    private float zIndex;
    private float anchorX;
    private float anchorY;
    private boolean infoWindowShown;
    private float infoWindowAnchorU;
    /**
     * Starts at 0,0, unlike Google's default of 0.5,0.
     */
    private float infoWindowAnchorV;

    /**
     * A null position is accepted, while Google's map rejects a marker without one.
     */
    public Marker(List<Object> map, MarkerOptions options) {
        this.map = map;
        alpha = options.alpha;
        icon = options.icon;
        draggable = options.draggable;
        flat = options.flat;
        position = options.position;
        rotation = options.rotation;
        title = options.title;
        zIndex = options.zIndex;
        anchorX = options.anchorX;
        anchorY = options.anchorY;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public void setInfoWindowAnchor(float anchorU, float anchorV) {
        infoWindowAnchorU = anchorU;
        infoWindowAnchorV = anchorV;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void remove() {
        map.remove(this);
    }
}
