// Stand-in for Google Play services' CameraPosition: target, zoom, tilt and bearing, as data.
package com.google.android.gms.maps.model;

public record CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
}
