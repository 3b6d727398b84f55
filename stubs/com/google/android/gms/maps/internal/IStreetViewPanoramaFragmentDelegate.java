// Stand-in for Google Play services' IStreetViewPanoramaFragmentDelegate, which ICreator
// hands out; none of its members is called.
package com.google.android.gms.maps.internal;

public interface IStreetViewPanoramaFragmentDelegate {
}
