/*
 * Checks that accepting a circle, polygon, polyline and marker onto one GoogleMap puts four
 * overlays on it, including the circle's and marker's own overlay views, and that removing all
 * four leaves the map empty.
 */
package com.galrenex.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.galrenex.map.callback.ItemCallback;
import com.galrenex.map.view.circle.GoogleCircle;
import com.galrenex.map.view.marker.GoogleMarker;
import com.galrenex.map.view.polygon.GooglePolygon;
import com.galrenex.map.view.polyline.GooglePolyline;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleOverlaysTest {

    /**
     * Builds count points as JS passes them, maps with latitude and longitude keys. Latitude
     * climbs 0.01 per point and longitude alternates 116.4, 116.41, 116.4, so three points give a
     * real triangle rather than a line.
     */
    private static JavaOnlyArray points(int count) {
        JavaOnlyArray points = new JavaOnlyArray();
        for (int i = 0; i < count; i++) {
            JavaOnlyMap point = new JavaOnlyMap();
            point.putDouble("latitude", 39.9 + i * 0.01);
            point.putDouble("longitude", 116.4 + (i % 2) * 0.01);
            points.pushMap(point);
        }
        return points;
    }

    @Test
    public void eachOverlayLandsOnTheMapAndLeavesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GoogleCircle circle = new GoogleCircle(context);
        circle.setCenter(39.9, 116.4);
        circle.setRadius(300);
        GooglePolygon polygon = new GooglePolygon(context);
        polygon.setPoints(points(3));
        GooglePolyline polyline = new GooglePolyline(context);
        polyline.setPoints(points(2));
        GoogleMarker marker = new GoogleMarker(context);
        marker.setPosition(39.9, 116.4);
        marker.setTitle("天安门");

        GoogleMap map = new GoogleMap();
        // The raw array lets views of different classes share one loop, each then used as an
        // ItemCallback of GoogleMap.
        ItemCallback[] overlays = {circle, polygon, polyline, marker};
        for (ItemCallback<GoogleMap> overlay : overlays) overlay.accept(map);
        assertEquals(4, map.getOverlays().size());
        // The map's overlays include what each view reports through getOverlayView.
        assertTrue(map.getOverlays().contains(circle.getOverlayView()));
        assertTrue(map.getOverlays().contains(marker.getOverlayView()));

        // remove takes no map, so each view reaches the map it was accepted onto without being
        // given it again.
        for (ItemCallback<GoogleMap> overlay : overlays) overlay.remove();
        assertEquals(0, map.getOverlays().size());
    }
}
