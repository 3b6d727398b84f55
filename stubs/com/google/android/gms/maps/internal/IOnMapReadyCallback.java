// Stand-in for Google Play services' IOnMapReadyCallback, which IMapFragmentDelegate takes;
// none of its members is called.
package com.google.android.gms.maps.internal;

public interface IOnMapReadyCallback {
}
