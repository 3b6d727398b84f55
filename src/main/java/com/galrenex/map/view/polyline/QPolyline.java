package com.galrenex.map.view.polyline;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReadableArray;

/**
 * Map-neutral polyline base. Subclasses accept these setters both before and after the overlay is
 * added.
 */
public abstract class QPolyline extends View {

    public QPolyline(Context context) {
        super(context);
    }

    public abstract void setColor(int color);

    public abstract void setPoints(ReadableArray points);

    public abstract void setLineWidth(int width);

}
