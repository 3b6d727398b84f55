/*
 * Maps the JavaScript polygon component's props onto a native GDPolygon: stroke and fill colors
 * parsed from strings, stroke width, a point list, and a dotted-stroke flag that only the GD
 * implementation receives.
 */
package com.galrenex.map.manager;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.galrenex.map.view.polygon.GDPolygon;
import com.galrenex.map.view.polygon.QPolygon;

public class QPolygonManager extends SimpleViewManager<QPolygon> {

  @Override
  @NonNull
  public String getName() {
    return "RCTPolygonView";
  }

  @NonNull
  @Override
  protected QPolygon createViewInstance(@NonNull ThemedReactContext reactContext) {
    return new GDPolygon(reactContext);
  }

  @ReactProp(name = "color")
  public void setColor(QPolygon qPolygon, String color) {
    qPolygon.setColor(Color.parseColor(color));
  }

  @ReactProp(name = "dottedStroke")
  public void setDottedStroke(QPolygon polygon, boolean dotted) {
    // Only GDPolygon instances receive the dotted flag; any other QPolygon ignores it.
    if(polygon instanceof GDPolygon) {
      ((GDPolygon) polygon).setDottedStroke(dotted);
    }
  }

  @ReactProp(name = "fillColor")
  public void setFillColor(QPolygon qPolygon, String fillColor) {
    qPolygon.setFillColor(Color.parseColor(fillColor));
  }

  @ReactProp(name = "points")
  public void setPoints(QPolygon qPolygon, ReadableArray points) {
    // Three points are the fewest that enclose an area. An array of zero, one or two points is
    // ignored and setPoints is not called, so the polygon keeps the points it had.
    if (points != null && points.size() >= 3) {
      qPolygon.setPoints(points);
    }
  }

  @ReactProp(name = "width")
  public void setWidth(QPolygon qPolygon, int width) {
    qPolygon.setWidth(width);
  }

}
