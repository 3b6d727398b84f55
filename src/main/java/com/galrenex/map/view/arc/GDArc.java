/*
 * Draws a three-point arc on an AMap from points given as maps with latitude and longitude
 * entries. Setters store the width, color and points in fields. accept builds the options from
 * those fields and adds the arc, and after that the color and width setters also restyle the live
 * arc. remove takes the arc off the map and clears the reference, so later setters only update the
 * fields.
 */
package com.galrenex.map.view.arc;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Arc;
import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.LatLng;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.galrenex.map.callback.ItemCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Arc overlay for AMap. Setters may run before accept, so values are kept in fields and pushed
 * to the live arc only once it exists.
 */
public class GDArc extends QArc implements ItemCallback<AMap> {

    /**
     * Null before accept and after remove, and each setter checks it, so calls made in either
     * state only change the fields.
     */
    private Arc arc;
    private List<LatLng> points;
    private LatLng startPoint, midPoint, endPoint;
    private int strokeWidth = 4;
    private int strokeColor = 0xAAFF0000;
    private ArcOptions arcOptions;

    public GDArc(Context context) {
        super(context);
    }

    @Override
    public void accept(AMap aMap) {
        arcOptions = new ArcOptions();
        arcOptions.strokeColor(getColor());
        arcOptions.strokeWidth(strokeWidth);
        arcOptions.point(startPoint, midPoint, endPoint);
        arc = aMap.addArc(arcOptions);
    }

    public int getColor() {
        return strokeColor;
    }

    public Object getOverlayView() {
        return arc;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    @Override
    public void remove() {
        if (arc != null) {
            arc.remove();
            arc = null;
        }
    }

    @Override
    public void setColor(int color) {
        strokeColor = color;
        if (arc != null) {
            arc.setStrokeColor(strokeColor);
        }
    }

    @Override
    public void setPoints(ReadableArray points) {
        List<LatLng> latLngList = new ArrayList<>();
        ReadableMap readableMap;
        for (int i = 0; i < points.size(); i++) {
            readableMap = points.getMap(i);
            latLngList.add(new LatLng(readableMap.getDouble("latitude"), readableMap.getDouble("longitude")));
        }
        this.points = latLngList;
        // Fewer than three entries makes these calls throw. For a list of five, entries 3 and 4
        // stay in points, but the arc uses only entries 0, 1 and 2.
        startPoint = latLngList.get(0);
        midPoint = latLngList.get(1);
        endPoint = latLngList.get(2);
        // arcOptions is null until accept runs, so before then the three fields alone carry the
        // points into accept.
        if (arcOptions != null) {
            arcOptions.point(startPoint, midPoint, endPoint);
        }
    }

    @Override
    public void setWidth(int width) {
        strokeWidth = width;
        if (arc != null) {
            arc.setStrokeWidth(strokeWidth);
        }
    }
}
