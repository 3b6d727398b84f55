// Stand-in for Google Play services' MapsInitializer: the maps stand-in loads no maps service, so
// there is nothing to set up.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
