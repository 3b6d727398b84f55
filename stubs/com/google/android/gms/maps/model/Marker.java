// Stand-in for Google Play services' Marker: a marker on the GoogleMap stand-in that holds its own
// state, set under the names the code calls, and takes itself off the map when removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Object> map;
    private float alpha;
    private BitmapDescriptor icon;
    private boolean draggable;
    private boolean flat;
    private LatLng position;
    private float rotate;
    private String title;
    private float zIndex;
    private float anchorX;
    private float anchorY;
    private boolean active;
    private float infoWindowX;
    private float infoWindowYOffset;

    public Marker(List<Object> map, MarkerOptions options) {
        this.map = map;
        alpha = options.alpha;
        icon = options.icon;
        draggable = options.draggable;
        flat = options.flat;
        position = options.position;
        rotate = options.rotate;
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

    public void Ce7XzgonVl(float alpha) {
        this.alpha = alpha;
    }

    public void e7BtMZXqrY(boolean draggable) {
        this.draggable = draggable;
    }

    public void xCYVS40J5w(boolean flat) {
        this.flat = flat;
    }

    public void pXsnYZTZHN(float rotate) {
        this.rotate = rotate;
    }

    public void kGVzoLRXgA(String title) {
        this.title = title;
    }

    public void adDZcMhryX(float zIndex) {
        this.zIndex = zIndex;
    }

    public void G8X87324Ih(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public void G9dHKw6xqc(float infoWindowX, float infoWindowYOffset) {
        this.infoWindowX = infoWindowX;
        this.infoWindowYOffset = infoWindowYOffset;
    }

    public void LOzKx0n4XD() {
        active = true;
    }

    public void QgpSnRcBLK() {
        active = false;
    }

    public void FgI0PXTntf() {
        map.remove(this);
    }
}
