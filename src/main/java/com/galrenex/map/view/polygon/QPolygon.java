package com.galrenex.map.view.polygon;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReadableArray;

/**
 * Map-neutral polygon base. Subclasses accept these setters both before and after the overlay is
 * added.
 */
public abstract class QPolygon extends View {

    public QPolygon(Context context) {
        super(context);
    }

    public abstract void setColor(int color);

    public abstract void setFillColor(int fillColor);

    public abstract void setPoints(ReadableArray points);

    public abstract void setWidth(int width);

}
