// Stand-in for Google Play services' TileProvider, which DelegatingTileProvider implements; none of
// its members is called.
package com.google.android.gms.maps.model;

public interface TileProvider {
}
