// Stand-in for a Google Play services maps binder type that the delegate interfaces beside it name
// as G8X87324Ih_2; none of its members is called.
package com.google.android.gms.maps.ovk60d6aOP;

public interface G8X87324Ih_2 {
}
