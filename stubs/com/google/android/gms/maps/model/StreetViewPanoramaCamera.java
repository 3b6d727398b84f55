// Stand-in for Google Play services' StreetViewPanoramaCamera: zoom, tilt and bearing, as data.
package com.google.android.gms.maps.model;

public record StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
}
