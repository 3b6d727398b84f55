// Stand-in for Google Play services' remote MarkerDelegate, named by the
// maps code; none of its members is called.
package com.google.android.gms.maps.model.internal;

public interface MarkerDelegate {
}
