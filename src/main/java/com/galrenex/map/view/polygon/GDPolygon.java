/*
 * Keeps the style and vertex list of one polygon on an AMap map and mirrors later changes onto it.
 * Setters store each value in a field, and accept builds PolygonOptions from those fields, adds
 * the polygon and keeps the returned handle. While that handle is set, each setter also pushes its
 * value to the live polygon. remove takes the polygon off the map and clears the handle, so
 * setters go back to only storing.
 */
package com.galrenex.map.view.polygon;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.galrenex.map.callback.ItemCallback;

import java.util.ArrayList;
import java.util.List;

public class GDPolygon extends QPolygon implements ItemCallback<AMap>{

    private PolygonOptions polygonOptions;
    private List<LatLng> points;
    /**
     * Null before accept and after remove; every setter tests it to choose between storing only
     * and also updating the map.
     */
    private Polygon polygon;
    private boolean dottedStroke;
    private int width=5;
    private int color=0xAA00FF00;
    private int fillColor=0xAB000000;

    public GDPolygon(Context context) {
        super(context);
    }

    public Object getOverlayView() {
        return polygon;
    }

    @Override
    public void accept(AMap map) {
        polygonOptions = new PolygonOptions();
        // Points come from the last setPoints call; fill colour, stroke width and stroke colour
        // use the field defaults if their setters never ran.
        polygonOptions.setPoints(getPoints());
        polygonOptions.fillColor(getFillColor());
        polygonOptions.strokeWidth(width);
        polygonOptions.strokeColor(getColor());
        this.polygon = map.addPolygon(polygonOptions);
    }

    @Override
    public void remove() {
        if (polygon!=null){
            polygon.remove();
            polygon=null;
        }
    }

    public int getFillColor() {
        return fillColor;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setDottedStroke(boolean dottedStroke) {
        this.dottedStroke = dottedStroke;
    }

    public int getColor() {
        return color;
    }

    @Override
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        // Until accept runs, the value is only kept for the next add.
        if (polygon!=null){
            polygon.setFillColor(fillColor);
        }
    }

    @Override
    public void setPoints(ReadableArray points) {
        // Each array entry is read as a map of latitude and longitude doubles, keeping order, so
        // [{latitude: 1, longitude: 2}] yields one LatLng(1, 2); a fresh list replaces the stored
        // one whole.
        List<LatLng> list=new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            ReadableMap map = points.getMap(i);
            LatLng latLng=new LatLng(map.getDouble("latitude"),map.getDouble("longitude"));
            list.add(latLng);
        }
        this.points=list;
        if (polygon!=null){
            polygon.setPoints(list);
        }
    }

    @Override
    public void setWidth(int width) {
        this.width=width;
        if (polygon!=null){
            polygon.setStrokeWidth(width);
        }
    }

    @Override
    public void setColor(int color) {
        this.color=color;
        if (polygon!=null){
            polygon.setStrokeColor(color);
        }
    }
}
