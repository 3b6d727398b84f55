// Stand-in for Google Play services' LocationRequest: the update interval in milliseconds and the
// priority, set under the names the code calls.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    long interval;
    int priority;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest tsxcXgBU9l(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest WKLBplubiW(int priority) {
        this.priority = priority;
        return this;
    }
}
