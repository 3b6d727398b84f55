/*
 * Draws one line through a list of points on an AMap map and keeps it matching its width, colour,
 * dashing and points. accept builds PolylineOptions from the getters, attaches the points and adds
 * the line, keeping the handle. Each setter then stores its value and, while that handle is set,
 * applies it to the line too. remove detaches the line from the map.
 */
package com.galrenex.map.view.polyline;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.galrenex.map.callback.ItemCallback;

import java.util.ArrayList;
import java.util.List;

public class GDPolyline extends QPolyline implements ItemCallback<AMap>{

    private Polyline polyline;
    private List<LatLng> points;
    /**
     * Defaults to false, so a line is solid unless setDottedLine runs before or after accept.
     */
    private boolean dottedLine;
    private int lineWidth=10;
    private int color=0xAAFF0000;

    public GDPolyline(Context context) {
        super(context);
    }

    public Object getOverlayView() {
        return polyline;
    }


    public boolean isDottedLine() {
        return dottedLine;
    }

    @Override
    public void accept(AMap map) {
        PolylineOptions options=new PolylineOptions()
                .width(getLineWidth())
                .color(getColor())
                .setDottedLine(isDottedLine())
        ;
        // Points are set on the options after the style chain, taken from the last setPoints call.
        options.setPoints(getPoints());
        polyline = map.addPolyline(options);
    }

    @Override
    public void remove() {
        if (polyline!=null){
            polyline.remove();
            // After this, setters only store values until the next accept, and a repeated remove
            // does nothing.
            polyline=null;
        }
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getColor() {
        return color;
    }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine=dottedLine;
        if (polyline!=null){
            polyline.setDottedLine(dottedLine);
        }
    }
    @Override
    public void setPoints(ReadableArray points) {
        // Converts each entry's latitude and longitude into a LatLng in order; for example, two
        // entries give a two-point segment. The new list replaces the old one whole.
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
