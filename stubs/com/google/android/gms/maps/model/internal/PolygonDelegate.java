// Stand-in for Google Play services' remote PolygonDelegate, named by the
// maps code; none of its members is called.
package com.google.android.gms.maps.model.internal;

public interface PolygonDelegate {
}
