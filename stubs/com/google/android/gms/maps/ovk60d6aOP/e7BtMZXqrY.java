// Stand-in for a Google Play services maps binder type that the delegate interfaces beside it name
// as e7BtMZXqrY; none of its members is called.
package com.google.android.gms.maps.ovk60d6aOP;

public interface e7BtMZXqrY {
}
