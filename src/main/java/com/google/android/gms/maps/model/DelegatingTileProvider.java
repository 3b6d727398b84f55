/*
 * Wraps tile overlay options as a TileProvider, keeping the options and the tile provider delegate
 * they held at construction.
 */
package com.google.android.gms.maps.model;

final class DelegatingTileProvider implements TileProvider {
    final TileOverlayOptions options;
    private final com.google.android.gms.maps.model.internal.TileProviderDelegate delegate;

    DelegatingTileProvider(TileOverlayOptions tileOverlayOptions) {
        this.options = tileOverlayOptions;
        this.delegate = tileOverlayOptions.tileProviderDelegate;
    }
}
