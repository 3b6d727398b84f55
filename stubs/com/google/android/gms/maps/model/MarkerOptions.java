// Stand-in for Google Play services' MarkerOptions: the settings a marker is added with.
package com.google.android.gms.maps.model;

/**
 * Alpha 1 and anchor 0.5,1 are the defaults, as in Google's MarkerOptions.
 */
public final class MarkerOptions {
    float alpha = 1.0f;
    BitmapDescriptor icon;
    boolean draggable;
    boolean flat;
    LatLng position;
    float rotation;
    String title;
    float zIndex;
    float anchorX = 0.5f;
    float anchorY = 1.0f;

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    /**
     * Google's MarkerOptions throws IllegalArgumentException on null; this stub keeps it.
     */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }
}
