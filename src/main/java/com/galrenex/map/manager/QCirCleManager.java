/*
 * Maps the JavaScript circle component's props onto a native GDCircle: center, radius, stroke
 * width, stroke and fill colors, and a dotted-stroke flag that only the GD implementation
 * receives.
 */
package com.galrenex.map.manager;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.galrenex.map.view.circle.GDCircle;
import com.galrenex.map.view.circle.QCircle;

public class QCirCleManager extends SimpleViewManager<QCircle> {

  @Override
  @NonNull
  public String getName() {
    return "RCTCircleView";
  }

  @NonNull
  @Override
  protected QCircle createViewInstance(@NonNull ThemedReactContext reactContext) {
    return new GDCircle(reactContext);
  }

  @ReactProp(name = "circleCenter")
  public void setCircleCenter(QCircle qCircle, ReadableMap circleCenter) {
    // The map must have at least two entries before anything is read, because both latitude and
    // longitude are fetched; a map such as {latitude: 30} is skipped.
    if (circleCenter != null && circleCenter.toHashMap().size() > 1) {
      qCircle.setCenter(circleCenter.getDouble("latitude"), circleCenter.getDouble("longitude"));
    }
  }

  @ReactProp(name = "color")
  public void setColor(QCircle qCircle, String color) {
    qCircle.setColor(Color.parseColor(color));
  }

  @ReactProp(name = "dottedStroke")
  public void setDottedStroke(QCircle qCircle, boolean dotted) {
    // Only GDCircle instances receive the dotted flag; any other QCircle ignores it.
    if(qCircle instanceof GDCircle) {
      ((GDCircle) qCircle).setDottedStroke(dotted);
    }
  }

  @ReactProp(name = "fillColor")
  public void setFillColor(QCircle qCircle, String fillColor) {
    // Fill and stroke colors are parsed independently, so a translucent fill such as "#80FF0000"
    // can sit inside an opaque stroke.
    qCircle.setFillColor(Color.parseColor(fillColor));
  }

  @ReactProp(name = "radius")
  public void setRadius(QCircle qCircle, int radius) {
    // If the prop is removed in JavaScript, React calls this setter with the ReactProp int default
    // of 0.
    qCircle.setRadius(radius);
  }

  @ReactProp(name = "width")
  public void setWidth(QCircle qCircle, int width) {
    qCircle.setWidth(width);
  }

}
