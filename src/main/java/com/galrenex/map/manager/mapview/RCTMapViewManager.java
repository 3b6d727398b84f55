/*
 * Exposes an AMap TextureMapView to React Native as the RCTMapView component. Each new view is
 * built and given its listeners by one shared MapViewManager. The single lifecycle observer is
 * pointed at that manager and registered with each view's context. Children and props pass
 * straight through to the same manager, and the ten direct event names JS may bind are declared
 * here.
 */
package com.galrenex.map.manager.mapview;

import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.TextureMapView;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.HashMap;
import java.util.Map;

/**
 * The AMap map view for JS. The work is MapViewManager's; this manager hands it the view, its
 * children and its props, and registers it for the host's lifecycle.
 */
public class RCTMapViewManager extends ViewGroupManager<TextureMapView> {

    /**
     * An event name missing from this list gets no registration, so JS has no prop to receive it
     * under.
     */
    private static final String[] EVENTS = {"onMapClick", "onMapPoiClick", "onMapLongClick",
            "onMapStatusChange", "onMapStatusChangeFinish", "onMapLoaded", "onMarkerClick",
            "onMarkerDrag", "onMarkerDragStart", "onMarkerDragEnd"};

    /**
     * One manager and one observer serve every map view this view manager creates, so any state
     * they keep is shared across those views.
     */
    private final MapViewManager mapViewManager = new MapViewManager();
    private final MapViewLifecycleObserver lifecycleObserver = new MapViewLifecycleObserver();

    @NonNull
    @Override
    public String getName() {
        // The component name JS asks for, for example through
        // requireNativeComponent('RCTMapView').
        return "RCTMapView";
    }

    @NonNull
    @Override
    protected TextureMapView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // Listeners are attached before the view goes back to React, so they are in place before
        // any prop is applied.
        TextureMapView mapView = mapViewManager.createMapView(reactContext);
        mapViewManager.setupMapListeners(reactContext, mapView);
        // The handler is set before the observer is registered, so a host resume or pause never
        // reaches it without a handler.
        lifecycleObserver.setLifecycleHandler(mapViewManager);
        reactContext.addLifecycleEventListener(lifecycleObserver);
        return mapView;
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // For each name this builds an entry such as onMapClick -> {registrationName: onMapClick},
        // so the native event fires the JS prop of the same name.
        Map<String, Object> events = new HashMap<>();
        for (String event : EVENTS) {
            Map<String, Object> registration = new HashMap<>();
            registration.put("registrationName", event);
            events.put(event, registration);
        }
        return events;
    }

    @Override
    public void addView(TextureMapView parent, View child, int index) {
        // The parent's own bookkeeping runs first, then MapViewManager gets the child at the same
        // index.
        super.addView(parent, child, index);
        mapViewManager.addChildView(parent, child, index);
    }

    @Override
    public void removeViewAt(TextureMapView parent, int index) {
        // This is the reverse order from addView: MapViewManager sees the child while it still
        // sits at index, before super removes it.
        mapViewManager.removeChildViewAt(parent, index);
        super.removeViewAt(parent, index);
    }

    @ReactProp(name = "mapType")
    public void setMapType(TextureMapView view, int mapType) {
        mapViewManager.setMapType(view, mapType);
    }

    @ReactProp(name = "myLocationEnabled")
    public void setMyLocationEnabled(TextureMapView view, boolean enabled) {
        // When this boolean prop is removed in JS it arrives as false, the @ReactProp default; the
        // other boolean props behave the same way.
        mapViewManager.setMyLocationEnabled(view, enabled);
    }

    @ReactProp(name = "locationConfig")
    public void setLocationConfig(TextureMapView view, ReadableMap config) {
        // Once JS removes locationConfig, MapViewManager receives null, so it has to accept that.
        mapViewManager.setLocationConfig(view, config);
    }

    @ReactProp(name = "zoom")
    public void setZoom(TextureMapView view, float zoom) {
        // A removed float prop comes in as 0, which for zoom, minZoomLevel and maxZoomLevel is a
        // real value that gets passed on.
        mapViewManager.setZoom(view, zoom);
    }

    @ReactProp(name = "minZoomLevel")
    public void setMinZoomLevel(TextureMapView view, float zoom) {
        mapViewManager.setMinZoomLevel(view, zoom);
    }

    @ReactProp(name = "maxZoomLevel")
    public void setMaxZoomLevel(TextureMapView view, float zoom) {
        mapViewManager.setMaxZoomLevel(view, zoom);
    }

    @ReactProp(name = "center")
    public void setCenter(TextureMapView view, ReadableMap center) {
        mapViewManager.setCenter(view, center);
    }

    @ReactProp(name = "fitToPoints")
    public void fitToPoints(TextureMapView view, ReadableArray points) {
        // fitToPoints is a prop, not a command, so it runs again whenever JS passes a new points
        // array.
        mapViewManager.fitToPoints(view, points);
    }

    @ReactProp(name = "customStyle")
    public void setCustomStyle(TextureMapView view, String configFile) {
        // The config file name is passed as a string, and is null once the prop is removed.
        mapViewManager.setCustomStyle(view, configFile);
    }

    @ReactProp(name = "trafficEnabled")
    public void setTrafficEnabled(TextureMapView view, boolean enabled) {
        mapViewManager.setTrafficEnabled(view, enabled);
    }

    @ReactProp(name = "indoorEnabled")
    public void setIndoorEnabled(TextureMapView view, boolean enabled) {
        mapViewManager.setIndoorEnabled(view, enabled);
    }

    @ReactProp(name = "zoomControlsEnabled")
    public void setZoomControlsEnabled(TextureMapView view, boolean enabled) {
        mapViewManager.setZoomControlsEnabled(view, enabled);
    }

    @ReactProp(name = "zoomGesturesEnabled")
    public void setZoomGesturesEnabled(TextureMapView view, boolean enabled) {
        mapViewManager.setZoomGesturesEnabled(view, enabled);
    }

    @ReactProp(name = "scrollGesturesEnabled")
    public void setScrollGesturesEnabled(TextureMapView view, boolean enabled) {
        mapViewManager.setScrollGesturesEnabled(view, enabled);
    }

    @ReactProp(name = "rotateGesturesEnabled")
    public void setRotateGesturesEnabled(TextureMapView view, boolean enabled) {
        mapViewManager.setRotateGesturesEnabled(view, enabled);
    }

    @ReactProp(name = "tiltGesturesEnabled")
    public void setTiltGesturesEnabled(TextureMapView view, boolean enabled) {
        mapViewManager.setTiltGesturesEnabled(view, enabled);
    }

    @ReactProp(name = "traceData")
    public void setTraceData(TextureMapView view, ReadableMap traceData) {
        mapViewManager.setTraceData(view, traceData);
    }
}
