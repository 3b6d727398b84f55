/*
 * Drives the map view and its overlays the way React Native would, through the view managers, on
 * Robolectric with a shadowed map. Each test builds views, sets props, attaches children to the
 * map view, and checks either the resulting map objects or the JS calls recorded in told. Map
 * callbacks are fired by hand through the listeners the shadow captured. Trace animations are
 * awaited by advancing the main looper while real time passes.
 */
package com.galrenex.map.manager.mapview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Arc;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.galrenex.map.R;
import com.galrenex.map.manager.QArcManager;
import com.galrenex.map.manager.QCirCleManager;
import com.galrenex.map.manager.QMarkerManager;
import com.galrenex.map.manager.QPolygonManager;
import com.galrenex.map.manager.QPolylineManager;
import com.galrenex.map.module.MapConfig;
import com.galrenex.map.view.arc.GDArc;
import com.galrenex.map.view.arc.QArc;
import com.galrenex.map.view.circle.GDCircle;
import com.galrenex.map.view.circle.QCircle;
import com.galrenex.map.view.marker.GDMarker;
import com.galrenex.map.view.marker.QMarker;
import com.galrenex.map.view.polygon.GDPolygon;
import com.galrenex.map.view.polygon.QPolygon;
import com.galrenex.map.view.polyline.GDPolyline;
import com.galrenex.map.view.polyline.QPolyline;
import com.galrenex.stubs.ShadowAMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The map view and its children as JS makes them: through the view managers. */
@RunWith(RobolectricTestRunner.class)
public class MapViewTest {
    /**
     * Holds each JS call as its method name plus argument list. It is a concurrent list because
     * traceRunsToItsFinish polls it while real time passes.
     */
    private final List<String> told = new CopyOnWriteArrayList<>();
    private ReactApplicationContext app;
    private Activity activity;
    private ThemedReactContext context;
    private final RCTMapViewManager mapManager = new RCTMapViewManager();
    private TextureMapView mapView;
    /** JS children of the map view so far: JS indexes count only those. */
    private int children;

    @Before
    public void setUp() {
        app = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Every call meant for JS modules lands here instead of in a JS runtime, so events become
        // strings the tests compare exactly.
        app.setJSHost((proxy, method, args) -> told.add(method.getName() + " " + Arrays.toString(args)));
        // Binds the shared MapConfig to this context before any view is created.
        MapConfig.getInstance(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ThemedReactContext(app, activity);
        mapView = mapManager.createView(context);
        // This id is the first argument of every receiveEvent that comes from this view.
        mapView.setId(1);
        activity.setContentView(mapView);
    }

    private static JavaOnlyMap point(double latitude, double longitude) {
        JavaOnlyMap point = new JavaOnlyMap();
        point.putDouble("latitude", latitude);
        point.putDouble("longitude", longitude);
        return point;
    }

    private static JavaOnlyArray points(int count) {
        JavaOnlyArray points = new JavaOnlyArray();
        // Points step 0.01 in latitude and 0.02 in longitude, so index 2 is (39.92, 116.44). A
        // count of 0 gives an empty array.
        for (int i = 0; i < count; i++) points.pushMap(point(39.9 + i / 100.0, 116.4 + i / 50.0));
        return points;
    }

    private GDMarker marker(boolean draggable) {
        QMarkerManager manager = new QMarkerManager();
        QMarker marker = manager.createView(context);
        manager.setLocation(marker, point(39.9, 116.4));
        manager.setDraggable(marker, draggable);
        // Each marker goes in at the next JS index, so the first is 0 and the second 1.
        mapManager.addView(mapView, marker, children++);
        return (GDMarker) marker;
    }

    @Test
    public void arcLandsWithItsWidth() {
        QArcManager manager = new QArcManager();
        QArc arc = manager.createView(context);
        manager.setPoints(arc, points(3));
        manager.setWidth(arc, 6);
        // Props set before adding are applied when the overlay is made. setColor afterwards must
        // reach the live overlay, with "#00FF00" read as the opaque 0xFF00FF00.
        mapManager.addView(mapView, arc, 0);
        Arc onMap = (Arc) ((GDArc) arc).getOverlayView();
        assertEquals(6, onMap.getStrokeWidth(), 0);
        manager.setColor(arc, "#00FF00");
        assertEquals(0xFF00FF00, onMap.getStrokeColor());
    }

    @Test
    public void circleLandsAndTakesItsRadius() {
        QCirCleManager manager = new QCirCleManager();
        QCircle circle = manager.createView(context);
        manager.setCircleCenter(circle, point(39.9, 116.4));
        manager.setRadius(circle, 300);
        mapManager.addView(mapView, circle, 0);
        Circle onMap = (Circle) ((GDCircle) circle).getOverlayView();
        assertEquals(new LatLng(39.9, 116.4), onMap.getCenter());
        // A radius set after adding updates the same overlay object.
        manager.setRadius(circle, 500);
        assertEquals(500, onMap.getRadius(), 0);
    }

    @Test
    public void polygonLandsWithItsWidth() {
        QPolygonManager manager = new QPolygonManager();
        QPolygon polygon = manager.createView(context);
        manager.setPoints(polygon, points(3));
        manager.setWidth(polygon, 3);
        mapManager.addView(mapView, polygon, 0);
        Polygon onMap = (Polygon) ((GDPolygon) polygon).getOverlayView();
        assertEquals(3, onMap.getStrokeWidth(), 0);
        // The 4-point list replaces the old 3 points rather than adding to them, which would give
        // 7.
        manager.setPoints(polygon, points(4));
        assertEquals(4, onMap.getPoints().size());
    }

    @Test
    public void polylineLandsAndTakesItsPoints() {
        QPolylineManager manager = new QPolylineManager();
        QPolyline polyline = manager.createView(context);
        manager.setPoints(polyline, points(2));
        mapManager.addView(mapView, polyline, 0);
        Polyline onMap = (Polyline) ((GDPolyline) polyline).getOverlayView();
        assertEquals(2, onMap.getPoints().size());
        manager.setWidth(polyline, 7);
        assertEquals(7, onMap.getWidth(), 0);
    }

    @Test
    public void removingAChildTakesThatOneOffTheMap() {
        Marker first = (Marker) marker(false).getOverlayView();
        Marker second = (Marker) marker(false).getOverlayView();
        // Index 0 removes the first marker. The second then shifts down to 0, so the next
        // removeViewAt(0) takes it.
        mapManager.removeViewAt(mapView, 0);
        assertTrue(first.isRemoved());
        assertFalse(second.isRemoved());
        mapManager.removeViewAt(mapView, 0);
        assertTrue(second.isRemoved());
    }

    @Test
    public void mapClickAndMarkerDragComeOutAsEvents() {
        Marker marker = (Marker) marker(true).getOverlayView();
        assertTrue(marker.isDraggable());
        // The shadow keeps the listeners the view registered, so calling them stands in for the
        // map's own taps and drags.
        ShadowAMap map = Shadow.extract(mapView.getMap());
        map.getOnMapClickListener().onMapClick(new LatLng(39.93, 116.43));
        // The drag end event reports the marker's position at that moment, which is why the marker
        // is moved first.
        marker.setPosition(new LatLng(39.96, 116.46));
        map.getOnMarkerDragListener().onMarkerDragEnd(marker);
        // Exact equality also shows that nothing else reached JS during setup, adding or moving
        // the marker.
        assertEquals(List.of("receiveEvent [1, onMapClick, {\"latitude\":39.93,\"longitude\":116.43}]",
                "receiveEvent [1, onMarkerDragEnd, {\"latitude\":39.96,\"longitude\":116.46}]"), told);
    }

    @Test
    public void tappingAnActiveMarkerTogglesItsInfoWindow() {
        GDMarker marker = marker(false);
        QMarkerManager manager = new QMarkerManager();
        manager.setTitle(marker, "Here");
        manager.setActive(marker, true);
        Marker onMap = (Marker) marker.getOverlayView();
        assertTrue(onMap.isInfoWindowShown());
        ShadowAMap map = Shadow.extract(mapView.getMap());
        // Each tap flips the info window and sends one onMarkerClick with the marker's position.
        map.getOnMarkerClickListener().onMarkerClick(onMap);
        assertFalse(onMap.isInfoWindowShown());
        map.getOnMarkerClickListener().onMarkerClick(onMap);
        assertTrue(onMap.isInfoWindowShown());
        String event = "receiveEvent [1, onMarkerClick, {\"latitude\":39.9,\"longitude\":116.4}]";
        assertEquals(List.of(event, event), told);
    }

    @Test
    public void anIconTakenAwayGivesTheDefaultBack() {
        GDMarker marker = marker(false);
        QMarkerManager manager = new QMarkerManager();
        JavaOnlyMap icon = new JavaOnlyMap();
        icon.putString("uri", "navi_icon");
        manager.setIcon(marker, icon);
        // Clearing the icon must bring back the default marker drawable, compared pixel by pixel
        // with sameAs.
        manager.setIcon(marker, null);
        Bitmap shown = ((Marker) marker.getOverlayView()).getIcons().get(0).getBitmap();
        assertTrue(shown.sameAs(BitmapFactory.decodeResource(context.getResources(), R.drawable.marker)));
    }

    /** Sets a trace of 3 points (after an empty one, which draws nothing) and waits for its finish. */
    private void traceRunsToItsFinish(TextureMapView view) throws InterruptedException {
        JavaOnlyMap trace = new JavaOnlyMap();
        trace.putArray("points", points(0));
        mapManager.setTraceData(view, trace);
        trace.putArray("points", points(3));
        trace.putInt("playTraceUseTime", 1);
        // The same map object is refilled with 3 points and a play time of 1, then set again.
        mapManager.setTraceData(view, trace);
        // Runs up to 300 rounds, about 3 seconds. Each round sleeps 10 ms of real time and
        // advances the main looper 10 ms, so work on other threads and work posted to the main
        // thread can both progress.
        for (int i = 0; i < 300 && !told.contains("emit [onTraceAnimationFinish, {}]"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // If the finish event never arrives, the message shows every call recorded.
        assertTrue(told.toString(), told.contains("emit [onTraceAnimationFinish, {}]"));
    }

    @Test
    public void traceAnimationRunsToItsFinish() throws InterruptedException {
        traceRunsToItsFinish(mapView);
    }

    @Test
    public void aMapViewMadeAfterTheHostIsDestroyedTakesTapsAndTraces() throws InterruptedException {
        JavaOnlyMap trace = new JavaOnlyMap();
        trace.putArray("points", points(3));
        mapManager.setTraceData(mapView, trace);
        // The host is destroyed while the first view holds a trace, and the new view is made
        // afterwards, so that view must still register listeners and play traces.
        app.onHostDestroy();
        TextureMapView second = mapManager.createView(context);
        second.setId(2);
        activity.setContentView(second);
        // One second of looper time lets pending work from the first view's trace run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowAMap map = Shadow.extract(second.getMap());
        map.getOnMapClickListener().onMapClick(new LatLng(39.93, 116.43));
        // Exact equality shows that nothing else, not even a trace finish, reached JS in that
        // second, and the event carries the new id 2.
        assertEquals(List.of("receiveEvent [2, onMapClick, {\"latitude\":39.93,\"longitude\":116.43}]"), told);
        traceRunsToItsFinish(second);
    }
}
