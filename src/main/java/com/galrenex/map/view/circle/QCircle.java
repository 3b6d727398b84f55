/*
 * Abstract View base declaring the circle setters each map-specific circle implements, so callers
 * can style a circle without knowing which map draws it.
 */
package com.galrenex.map.view.circle;

import android.content.Context;
import android.view.View;

public abstract class QCircle extends View {

    public QCircle(Context context) {
        super(context);
    }

    public abstract void setCenter(double latitude, double longitude);

    public abstract void setColor(int color);

    public abstract void setFillColor(int color);

    public abstract void setRadius(int radius);

    public abstract void setWidth(int width);

}
