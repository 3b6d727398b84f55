// Stand-in for Google Play services' argument checks that the code calls as aBVIbhUYBd: a null
// reference fails with NullPointerException.
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class aBVIbhUYBd {
    private aBVIbhUYBd() {
    }

    public static <T> T ovk60d6aOP(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static <T> T G9dHKw6xqc(T reference, String message) {
        return Objects.requireNonNull(reference, message);
    }
}
