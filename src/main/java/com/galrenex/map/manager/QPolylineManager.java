/*
 * Maps the JavaScript polyline component's props onto a native GDPolyline: stroke color, line
 * width, dotted style, and a point list that must hold at least two points.
 */
package com.galrenex.map.manager;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.galrenex.map.view.polyline.GDPolyline;
import com.galrenex.map.view.polyline.QPolyline;

public class QPolylineManager extends SimpleViewManager<QPolyline> {

  @Override
  @NonNull
  public String getName() {
    return "RCTPolylineView";
  }

  @NonNull
  @Override
  protected QPolyline createViewInstance(@NonNull ThemedReactContext reactContext) {
    return new GDPolyline(reactContext);
  }

  @ReactProp(name = "color")
  public void setColor(QPolyline polyline, String color) {
    polyline.setColor(Color.parseColor(color));
  }

  @ReactProp(name = "dottedLine")
  public void setDottedLine(QPolyline polyline, boolean dotted) {
    // Only GDPolyline instances receive the dotted style; any other QPolyline ignores it.
    if (polyline instanceof GDPolyline) {
      ((GDPolyline) polyline).setDottedLine(dotted);
    }
  }

  @ReactProp(name = "points")
  public void setPoints(QPolyline polyline, ReadableArray points) {
    // A line needs at least two points. A single point or an empty array is dropped without
    // calling setPoints, unlike arcs, which need exactly three, and polygons, which need three or
    // more.
    if (points != null && points.size() >= 2) {
      polyline.setPoints(points);
    }
  }

  @ReactProp(name = "width")
  public void setWidth(QPolyline polyline, int width) {
    // The width prop is routed to setLineWidth rather than to setWidth, which the other overlay
    // managers use.
    polyline.setLineWidth(width);
  }
}
