// Stand-in for a Google Play services maps binder type that LOzKx0n4XD beside it takes as
// e7BtMZXqrY; none of its members is called.
package com.google.android.gms.maps.internal;

public interface e7BtMZXqrY {
}
