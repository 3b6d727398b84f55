/*
 * Draws a circle on an AMap with a center, radius, fill, stroke color, stroke width and an
 * optional dotted stroke. Each setter stores its value in a field and, once accept has added the
 * circle, also applies it to the live circle. accept builds the options from the fields, so values
 * set earlier take effect at that point. remove takes the circle off the map and nulls the
 * reference, so later setters only update the fields.
 */
package com.galrenex.map.view.circle;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.AMapPara;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.galrenex.map.callback.ItemCallback;

/**
 * Circle overlay for AMap. Properties are kept in fields so they can be set before accept. Each
 * setter also updates the live circle once one exists.
 */
public class GDCircle extends QCircle implements ItemCallback<AMap> {

    /**
     * Null before accept and after remove, and every setter checks it before touching the live
     * circle.
     */
    private Circle circle;
    private LatLng center;
    /**
     * Stays 0 until setRadius runs, so a circle added by accept before any setRadius call has zero
     * radius.
     */
    private int radius;
    private int fillColor = 0xAAFF0000;
    private int strokeColor = 0xAAFF0000;
    private int strokeWidth = 4;
    /**
     * Not declared in QCircle, so only callers holding a GDCircle can turn it on. The default,
     * false, selects the default line type.
     */
    private boolean dottedStroke;

    public GDCircle(Context context) {
        super(context);
    }

    @Override
    public void accept(AMap aMap) {
        // the default dotted line type draws a solid stroke
        CircleOptions circleOptions = new CircleOptions()
                .center(getCenter())
                .radius(getRadius())
                .fillColor(getFillColor())
                .strokeWidth(strokeWidth)
                .setStrokeDottedLineType(dottedStroke ? AMapPara.DOTTEDLINE_TYPE_CIRCLE : AMapPara.DOTTEDLINE_TYPE_DEFAULT)
                .strokeColor(getColor());
        circle = aMap.addCircle(circleOptions);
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

    public int getColor() {
        return strokeColor;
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

    @Override
    public void remove() {
        if (circle != null) {
            circle.remove();
            // Clearing the reference means a repeated remove does nothing, and a later accept adds
            // a fresh circle from the stored fields.
            circle = null;
        }
    }

    @Override
    public void setColor(int color) {
        strokeColor = color;
        if (circle != null) {
            circle.setStrokeColor(strokeColor);
        }
    }

    /**
     * Uses the same dotted line types as accept, so the two must stay in step.
     */
    public void setDottedStroke(boolean dotted) {
        dottedStroke = dotted;
        if (circle != null) {
            circle.setStrokeDottedLineType(dotted ? AMapPara.DOTTEDLINE_TYPE_CIRCLE : AMapPara.DOTTEDLINE_TYPE_DEFAULT);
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
