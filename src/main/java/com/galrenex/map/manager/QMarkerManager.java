/*
 * Translates the JavaScript marker component's props into calls on a native GDMarker. Map-valued
 * props (anchor, location, size, icon) are unpacked into plain numbers or strings before they are
 * forwarded. A null or empty map is skipped, so the marker keeps its previous value. Props that
 * only the GD implementation supports (clickable, scale, perspective, icon height and info-window
 * sizing) are guarded by an instanceof check, while the rest go through the QMarker interface.
 */
package com.galrenex.map.manager;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.galrenex.map.view.marker.GDMarker;
import com.galrenex.map.view.marker.QMarker;

public class QMarkerManager extends SimpleViewManager<QMarker> {

    @Override
    public String getName() {
        return "RCTMarkerView";
    }

    @Override
    protected QMarker createViewInstance(ThemedReactContext reactContext) {
        return new GDMarker(reactContext);
    }

    @ReactProp(name = "active")
    public void setActive(QMarker marker, boolean active) {
        // The same flag is passed to both setActive and setPropActive on every change, so neither
        // setter is updated without the other.
        marker.setActive(active);
        marker.setPropActive(active);
    }

    @ReactProp(name = "alpha")
    public void setAlpha(QMarker marker, float alpha) {
        marker.setAlpha(alpha);
    }

    @ReactProp(name = "anchor")
    public void setAnchor(QMarker marker, ReadableMap anchor) {
        // Once the map is non-empty, both x and y are read, so JavaScript sends them together, for
        // example {x: 0.5, y: 1}; each double is narrowed to a float for the marker.
        if (anchor != null && anchor.toHashMap().size() > 0) {
            marker.setAnchor((float) anchor.getDouble("x"), (float) anchor.getDouble("y"));
        }
    }

    @ReactProp(name = "clickable")
    public void setClickable(QMarker marker, boolean clickable) {
        // Only GDMarker receives clickable; any other QMarker type ignores it.
        if (marker instanceof GDMarker) {
            ((GDMarker) marker).setMarkerClickable(clickable);
        }
    }

    @ReactProp(name = "draggable")
    public void setDraggable(QMarker marker, boolean draggable) {
        marker.setDraggable(draggable);
    }

    @ReactProp(name = "flat")
    public void setFlat(QMarker marker, boolean flat) {
        marker.setFlat(flat);
    }

    /**
     * The uri entry is always read; an icon taken away (null) gives the marker its default icon.
     * height is optional and is forwarded only when present.
     */
    @ReactProp(name = "icon")
    public void setIcon(QMarker marker, ReadableMap icon) {
        marker.setIcon(icon != null ? icon.getString("uri") : null);
        if (icon != null && icon.hasKey("height") && marker instanceof GDMarker) {
            ((GDMarker) marker).setIconHeight(icon.getInt("height"));
        }
    }

    /**
     * When scale is removed in JavaScript, React calls this setter with defaultFloat 1, which sets
     * the scale to 1 rather than 0.
     */
    @ReactProp(name = "scale", defaultFloat = 1f)
    public void setScale(QMarker marker, float scale) {
        if(marker instanceof  GDMarker){
            ((GDMarker)marker).setScale(scale);
        }
    }

    @ReactProp(name = "infoWindowMinHeight")
    public void setInfoWindowMinHeight(QMarker marker, int minHeight) {
        // The three info-window sizing props reach only GDMarker, whereas infoWindowYOffset goes
        // through QMarker and so applies to any marker type.
        if (marker instanceof GDMarker) {
            ((GDMarker) marker).setInfoWindowMinHeight(minHeight);
        }
    }

    @ReactProp(name = "infoWindowMinWidth")
    public void setInfoWindowMinWidth(QMarker marker, int minWidth) {
        if (marker instanceof GDMarker) {
            ((GDMarker) marker).setInfoWindowMinWidth(minWidth);
        }
    }

    @ReactProp(name = "infoWindowTextSize")
    public void setInfoWindowTextSize(QMarker marker, int textSize) {
        if (marker instanceof GDMarker) {
            ((GDMarker) marker).setInfoWindowTextSize(textSize);
        }
    }

    @ReactProp(name = "infoWindowYOffset")
    public void setInfoWindowYOffset(QMarker marker, int yOffset) {
        marker.setInfoWindowYOffset(yOffset);
    }

    @ReactProp(name = "location")
    public void setLocation(QMarker marker, ReadableMap location) {
        // The position is forwarded only for a non-empty map, and both latitude and longitude are
        // read from it.
        if (location != null && location.toHashMap().size() > 0) {
            marker.setPosition(location.getDouble("latitude"), location.getDouble("longitude"));
        }
    }

    @ReactProp(name = "perspective")
    public void setPerspective(QMarker marker, boolean perspective) {
        if (marker instanceof GDMarker) {
            ((GDMarker) marker).setPerspective(perspective);
        }
    }

    @ReactProp(name = "rotate")
    public void setRotate(QMarker marker, float rotate) {
        marker.setRotate(rotate);
    }

    @ReactProp(name = "size")
    public void setSize(QMarker marker, ReadableMap size) {
        if (size != null && size.toHashMap().size() > 0) {
            // Width and height are read as ints, for example {width: 40, height: 40}; both keys
            // are expected once the map is non-empty.
            marker.setSize(size.getInt("width"), size.getInt("height"));
        }
    }

    @ReactProp(name = "title")
    public void setTitle(QMarker marker, String title) {
        marker.setTitle(title);
    }

    @ReactProp(name = "zIndex")
    public void setZIndex(QMarker marker, int zIndex) {
        // Removing zIndex in JavaScript passes the ReactProp int default of 0.
        marker.setZIndex(zIndex);
    }
}
