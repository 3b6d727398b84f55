// Robolectric shadow of AMap's map-click, marker-drag, marker-click, long-click and POI-click listener
// setters: AMap calls these listeners from its GL surface's gestures, which Robolectric lacks. The shadow
// keeps the listeners the program sets (and still hands them to AMap), so that a host can deliver a
// click, a drag, a marker tap, a long press or a POI tap to them.
package com.galrenex.stubs;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.amap.api.maps.AMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Each setter stores the listener in its own field and still passes it to AMap's own setter
 * through the Direct reflector, so AMap's behaviour is unchanged. A host can then read the last
 * listener set from the matching getter and call it; before any setter call, that getter returns
 * null.
 */
@Implements(AMap.class)
public class ShadowAMap {
    @RealObject
    private AMap realAMap;
    private AMap.OnMapClickListener onMapClickListener;
    private AMap.OnMarkerDragListener onMarkerDragListener;
    private AMap.OnMarkerClickListener onMarkerClickListener;
    private AMap.OnMapLongClickListener onMapLongClickListener;
    private AMap.OnPOIClickListener onPOIClickListener;

    @Implementation
    protected void setOnMapClickListener(AMap.OnMapClickListener listener) {
        onMapClickListener = listener;
        reflector(AMapReflector.class, realAMap).setOnMapClickListener(listener);
    }

    @Implementation
    protected void setOnMarkerDragListener(AMap.OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
        reflector(AMapReflector.class, realAMap).setOnMarkerDragListener(listener);
    }

    @Implementation
    protected void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
        reflector(AMapReflector.class, realAMap).setOnMarkerClickListener(listener);
    }

    @Implementation
    protected void setOnMapLongClickListener(AMap.OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
        reflector(AMapReflector.class, realAMap).setOnMapLongClickListener(listener);
    }

    @Implementation
    protected void setOnPOIClickListener(AMap.OnPOIClickListener listener) {
        onPOIClickListener = listener;
        reflector(AMapReflector.class, realAMap).setOnPOIClickListener(listener);
    }

    public AMap.OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public AMap.OnMarkerDragListener getOnMarkerDragListener() {
        return onMarkerDragListener;
    }

    public AMap.OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    public AMap.OnMapLongClickListener getOnMapLongClickListener() {
        return onMapLongClickListener;
    }

    public AMap.OnPOIClickListener getOnPOIClickListener() {
        return onPOIClickListener;
    }

    @ForType(AMap.class)
    interface AMapReflector {
        @Direct
        void setOnMapClickListener(AMap.OnMapClickListener listener);

        @Direct
        void setOnMarkerDragListener(AMap.OnMarkerDragListener listener);

        @Direct
        void setOnMarkerClickListener(AMap.OnMarkerClickListener listener);

        @Direct
        void setOnMapLongClickListener(AMap.OnMapLongClickListener listener);

        @Direct
        void setOnPOIClickListener(AMap.OnPOIClickListener listener);
    }
}
