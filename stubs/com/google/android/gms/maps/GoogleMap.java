// Stand-in for Google Play services' GoogleMap: a plain renderer stand-in that keeps the overlays
// added to it, in the order added, until each removes itself.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MapCircleDelegate;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    private final List<Object> overlays = new ArrayList<>();

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker(overlays, options));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle(new MapCircleDelegate(overlays, options)));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon(overlays, options));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(overlays, options));
    }

    /** What the map shows now. */
    public List<Object> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    private <T> T add(T overlay) {
        overlays.add(overlay);
        return overlay;
    }
}
