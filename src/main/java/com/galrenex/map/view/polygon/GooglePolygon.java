/*
 * Holds one polygon's vertices and stroke and fill settings for a Google Maps map and keeps a
 * drawn polygon in step with them. Values set before accept are gathered through the getters into
 * PolygonOptions when the polygon is added. After that, each setter updates both its field and the
 * returned Polygon. remove drops it from the map and nulls the handle, so a second remove does
 * nothing.
 */
package com.galrenex.map.view.polygon;

import android.content.Context;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.galrenex.map.callback.ItemCallback;

import java.util.ArrayList;
import java.util.List;

public class GooglePolygon extends QPolygon implements ItemCallback<GoogleMap>{

    private int fillColor=0xAB000000;
    private int strokeColor=0xAA00FF00;
    private int strokeWidth=5;
    private Polygon polygon;
    private List<LatLng> points;

    public GooglePolygon(Context context) {
        super(context);
    }

    @Override
    public void accept(GoogleMap map) {
        // The handle returned by addPolygon is what getOverlayView exposes and what the setters
        // and remove act on.
        polygon = map.addPolygon(new PolygonOptions()
                .addAll(getPoints())
                .strokeColor(getStrokeColor())
                .strokeWidth(getStrokeWidth())
                .fillColor(getFillColor())
        );
    }

    public Object getOverlayView() {
        return polygon;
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

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    @Override
    public void setPoints(ReadableArray points) {
        // Builds a new list from the latitude and longitude doubles of each entry, in array order,
        // and swaps it in whole, so a live polygon gets the complete new outline.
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
        this.strokeWidth=width;
        if (polygon!=null){
            polygon.setStrokeWidth(width);
        }
    }

    @Override
    public void setFillColor(int fillColor) {
        this.fillColor=fillColor;
        if (polygon!=null){
            polygon.setFillColor(fillColor);
        }
    }

    /**
     * The shared colour setter maps onto the stroke, not the fill, which has its own setter.
     */
    @Override
    public void setColor(int color) {
        this.strokeColor=color;
        if (polygon!=null){
            polygon.setStrokeColor(color);
        }
    }
}
