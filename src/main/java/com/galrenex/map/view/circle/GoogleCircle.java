/*
 * Draws a circle on a Google map from a stored center, radius, fill color, stroke color and stroke
 * width. Each setter writes its field and, when a live circle exists, pushes the value to it too.
 * accept reads every field through its getters to build the options, so calls made before it are
 * not lost. remove detaches the circle and clears the reference, after which setters only change
 * the fields.
 */
package com.galrenex.map.view.circle;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.galrenex.map.callback.ItemCallback;

/**
 * Google Maps circle overlay. Values are kept in fields so setters may run before accept, which
 * reads them all. After that, each setter also updates the live circle.
 */
public class GoogleCircle extends QCircle implements ItemCallback<GoogleMap> {

    /**
     * Null before accept and after remove, and the setters use that to decide whether the live
     * circle needs updating.
     */
    private Circle circle;
    private LatLng center;
    /**
     * Passed to CircleOptions.radius, which takes meters, and stays 0 until setRadius runs.
     */
    private int radius;
    private int fillColor = 0xAAFF0000;
    private int strokeColor = 0xAAFF0000;
    private int strokeWidth = 4;

    public GoogleCircle(Context context) {
        super(context);
    }

    @Override
    public void accept(GoogleMap googleMap) {
        CircleOptions circleOptions = new CircleOptions()
                .radius(getRadius())
                .center(getCenter())
                .fillColor(getFillColor())
                .strokeWidth(getStrokeWidth())
                .strokeColor(getStrokeColor());
        circle = googleMap.addCircle(circleOptions);
    }

    @Override
    public void setCenter(double latitude, double longitude) {
        center = new LatLng(latitude, longitude);
        if (circle != null) {
            circle.setCenter(center);
        }
    }

    public LatLng getCenter() {
        return center;
    }

    public int getFillColor() {
        return fillColor;
    }

    public Object getOverlayView() {
        return circle;
    }

    public int getRadius() {
        return radius;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void remove() {
        if (circle != null) {
            circle.remove();
            // With the reference cleared, a repeated remove does nothing, and a later accept adds
            // a new circle.
            circle = null;
        }
    }

    @Override
    public void setColor(int color) {
        // This sets the stroke, not the fill, which setFillColor handles.
        strokeColor = color;
        if (circle != null) {
            circle.setStrokeColor(strokeColor);
        }
    }

    @Override
    public void setFillColor(int color) {
        fillColor = color;
        if (circle != null) {
            circle.setFillColor(fillColor);
        }
    }

    @Override
    public void setRadius(int radius) {
        this.radius = radius;
        if (circle != null) {
            circle.setRadius(this.radius);
        }
    }

    @Override
    public void setWidth(int width) {
        strokeWidth = width;
        if (circle != null) {
            circle.setStrokeWidth(strokeWidth);
        }
    }

}
