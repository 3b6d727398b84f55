// Stand-in for Google Play services' StreetViewPanoramaOptions, named by the maps delegate
// interfaces; none of its members is called.
package com.google.android.gms.maps;

public final class StreetViewPanoramaOptions {
}
