package com.galrenex.map.view.arc;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReadableArray;

/**
 * Map-neutral arc base. Subclasses accept these setters both before and after the overlay is
 * added.
 */
public abstract class QArc extends View {

    public QArc(Context context) {
        super(context);
    }

    public abstract void setColor(int color);

    public abstract void setPoints(ReadableArray points);

    public abstract void setWidth(int width);

}
