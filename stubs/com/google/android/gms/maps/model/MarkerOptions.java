// Stand-in for Google Play services' MarkerOptions: the settings a marker is added with, under the
// names the code calls.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    float alpha = 1.0f;
    BitmapDescriptor icon;
    boolean draggable;
    boolean flat;
    LatLng position;
    float rotate;
    String title;
    float zIndex;
    float anchorX = 0.5f;
    float anchorY = 1.0f;

    public MarkerOptions eMIlsKpCXc(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions p3hvsEUShD(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions VrUjWX9zKF(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions NHYXH6GQYg(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public MarkerOptions DFq8ZgA2fX(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions U0KDHsEyJM(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions BHqyPuttUc(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }
}
