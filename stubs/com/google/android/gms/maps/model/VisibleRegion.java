// Stand-in for Google Play services' VisibleRegion: the four corner points and the bounds, as data.
package com.google.android.gms.maps.model;

public record VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight,
        LatLngBounds latLngBounds) {
}
