/*
 * Bridges the JavaScript arc component to a native GDArc. Color strings are parsed into Android
 * color ints, points are forwarded only when there are exactly three, and width passes through
 * unchanged.
 */
package com.galrenex.map.manager;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.galrenex.map.view.arc.GDArc;
import com.galrenex.map.view.arc.QArc;

public class QArcManager extends SimpleViewManager<QArc> {

  @Override
  @NonNull
  public String getName() {
    return "RCTArcView";
  }

  @NonNull
  @Override
  protected QArc createViewInstance(@NonNull ThemedReactContext reactContext) {
    return new GDArc(reactContext);
  }

  @ReactProp(name = "color")
  public void setColor(QArc arc, String color) {
    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException for a string it cannot parse.
    arc.setColor(Color.parseColor(color));
  }

  @ReactProp(name = "points")
  public void setPoints(QArc arc, ReadableArray points) {
    // An arc needs exactly three points; an array of two or four is ignored, setPoints is not
    // called, and the arc keeps the points it already had.
    if (points != null && points.size() == 3) {
      arc.setPoints(points);
    }
  }

  @ReactProp(name = "width")
  public void setWidth(QArc arc, int width) {
    arc.setWidth(width);
  }

}
