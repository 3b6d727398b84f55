// Stand-in for a Google Play services maps binder type that the delegate interfaces beside it name
// as xCYVS40J5w; none of its members is called.
package com.google.android.gms.maps.ovk60d6aOP;

public interface xCYVS40J5w {
}
