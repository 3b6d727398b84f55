/*
 * Represents one line on a Google Maps map, built from a stored width, colour and points. accept
 * passes the getter values into PolylineOptions and keeps the added Polyline. Setters store their
 * values and, once that handle exists, update the line directly. remove deletes the line from the
 * map and nulls the handle, so setters go back to storing only and a repeated remove does nothing.
 */
package com.galrenex.map.view.polyline;

import android.content.Context;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.galrenex.map.callback.ItemCallback;

import java.util.ArrayList;
import java.util.List;

public class GooglePolyline extends QPolyline implements ItemCallback<GoogleMap>{

    /**
     * These defaults are what accept uses when setLineWidth or setColor were never called.
     */
    private int lineWidth=10;
    private int color=0xAAFF0000;
    private List<LatLng> points;
    private Polyline polyline;

    public GooglePolyline(Context context) {
        super(context);
    }

    @Override
    public void accept(GoogleMap map) {
        polyline = map.addPolyline(new PolylineOptions()
                .width(getLineWidth())
                .color(getColor())
                .addAll(getPoints())
        );
    }

    public Object getOverlayView() {
        return polyline;
    }

    @Override
    public void remove() {
        if (polyline!=null){
            polyline.remove();
            polyline=null;
        }
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getColor() {
        return color;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    @Override
    public void setPoints(ReadableArray points) {
        // Each entry's latitude and longitude become one LatLng, in array order; an empty array
        // gives an empty list.
        List<LatLng> list=new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            ReadableMap map = points.getMap(i);
            LatLng latLng=new LatLng(map.getDouble("latitude"),map.getDouble("longitude"));
            list.add(latLng);
        }
        this.points=list;
        if (polyline!=null){
            polyline.setPoints(list);
        }
    }

    @Override
    public void setLineWidth(int width) {
        this.lineWidth=width;
        if (polyline!=null){
            polyline.setWidth(width);
        }
    }

    @Override
    public void setColor(int color) {
        this.color=color;
        if (polyline!=null){
            polyline.setColor(color);
        }
    }
}
