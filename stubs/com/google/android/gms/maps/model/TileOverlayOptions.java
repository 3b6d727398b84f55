// Stand-in for Google Play services' TileOverlayOptions: only the tile provider delegate that
// DelegatingTileProvider takes from it.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    com.google.android.gms.maps.model.internal.TileProviderDelegate tileProviderDelegate;
}
