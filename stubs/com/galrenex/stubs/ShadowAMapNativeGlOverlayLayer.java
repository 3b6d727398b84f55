// Robolectric shadow of AMap's native overlay layer, which lives in AMap's GL engine (never ready here,
// so its properties read null): the shadow keeps each overlay's info-window-shown flag, which AMap's
// info window sets through the layer and Marker.isInfoWindowShown reads; other properties go to the layer.
package com.galrenex.stubs;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.autonavi.base.amap.mapcore.AMapNativeGlOverlayLayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.HashSet;
import java.util.Set;

@Implements(AMapNativeGlOverlayLayer.class)
public class ShadowAMapNativeGlOverlayLayer {
    @RealObject
    private AMapNativeGlOverlayLayer realLayer;
    private final Set<String> infoWindowsShown = new HashSet<>();

    @Implementation
    protected Object getNativeProperties(String overlayName, String name, Object[] args) {
        if (name.equals("setInfoWindowShown") && (Boolean) args[0]) infoWindowsShown.add(overlayName);
        else if (name.equals("setInfoWindowShown")) infoWindowsShown.remove(overlayName);
        if (name.equals("isInfoWindowShown")) return infoWindowsShown.contains(overlayName);
        return reflector(LayerReflector.class, realLayer).getNativeProperties(overlayName, name, args);
    }

    @ForType(AMapNativeGlOverlayLayer.class)
    interface LayerReflector {
        @Direct
        Object getNativeProperties(String overlayName, String name, Object[] args);
    }
}
