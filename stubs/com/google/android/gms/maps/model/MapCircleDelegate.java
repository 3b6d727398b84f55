// Stand-in for the circle delegate that Google Play services' map hands to each Circle it adds: a
// circle on the GoogleMap stand-in that holds its own state and takes its Circle off the map when
// removed.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.CircleDelegate;

import java.util.List;

public final class MapCircleDelegate implements CircleDelegate {
    private final List<Object> map;
    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    public MapCircleDelegate(List<Object> map, CircleOptions options) {
        this.map = map;
        center = options.center;
        radius = options.radius;
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
    }

    @Override
    public void setCenter(LatLng center) {
        this.center = center;
    }

    @Override
    public void setRadius(double radius) {
        this.radius = radius;
    }

    @Override
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void remove() {
        // The map holds the Circle, which equals any Circle over this delegate.
        map.remove(new Circle(this));
    }

    @Override
    public boolean isEqualTo(CircleDelegate other) {
        return other == this;
    }

    @Override
    public int getHashCode() {
        return hashCode();
    }
}
