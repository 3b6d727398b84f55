package com.google.android.gms.maps.model;

final class AusdsH9L6i implements ovk60d6aOP {
    final TileOverlayOptions Ce7XzgonVl;
    private final com.google.android.gms.maps.model.internal.TileProviderDelegate FgI0PXTntf;

    AusdsH9L6i(TileOverlayOptions tileOverlayOptions) {
        this.Ce7XzgonVl = tileOverlayOptions;
        // The provider delegate is copied at construction, so later changes to the options field
        // are not seen here.
        this.FgI0PXTntf = tileOverlayOptions.e7BtMZXqrY;
    }
}
