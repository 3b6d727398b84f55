// Stand-in for Google Play services' BitmapDescriptorFactoryDelegate, named by the maps delegate
// interfaces; none of its members is called.
package com.google.android.gms.maps.model.internal;

public interface BitmapDescriptorFactoryDelegate {
}
