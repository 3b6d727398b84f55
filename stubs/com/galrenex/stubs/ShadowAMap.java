// Robolectric shadow of AMap's map-click and marker-drag listener setters: AMap calls these listeners
// from its GL surface's gestures, which Robolectric lacks. The shadow keeps the listeners the program
// sets (and still hands them to AMap), so that a host can deliver a click or a drag to them.
package com.galrenex.stubs;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.amap.api.maps.AMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(AMap.class)
public class ShadowAMap {
    @RealObject
    private AMap realAMap;
    private AMap.OnMapClickListener onMapClickListener;
    private AMap.OnMarkerDragListener onMarkerDragListener;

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

    public AMap.OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public AMap.OnMarkerDragListener getOnMarkerDragListener() {
        return onMarkerDragListener;
    }

    @ForType(AMap.class)
    interface AMapReflector {
        @Direct
        void setOnMapClickListener(AMap.OnMapClickListener listener);

        @Direct
        void setOnMarkerDragListener(AMap.OnMarkerDragListener listener);
    }
}
