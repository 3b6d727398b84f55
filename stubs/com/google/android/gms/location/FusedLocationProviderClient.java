// Stand-in for Google Play services' FusedLocationProviderClient: the device is Android's
// LocationManager, and a fix is the newest last known location among its enabled providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, Handler> updates = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Succeeds with the newest fix, or null when the device has none; fails when Android refuses. */
    public Task<Location> getLastLocation() {
        try {
            return new Task<>(lastLocation(), null);
        } catch (RuntimeException e) {
            return new Task<>(null, e);
        }
    }

    /**
     * Every interval of the request, the callback gets the newest fix on the looper. A callback
     * already registered has its earlier request replaced.
     */
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Handler handler = new Handler(looper);
        updates.put(callback, handler);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted before the delivery, so a callback that stops the updates also drops this.
                handler.postDelayed(this, callback, request.interval);
                Location location = lastLocation();
                if (location != null) {
                    callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                }
            }
        }, callback, request.interval);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        Handler handler = updates.remove(callback);
        if (handler != null) {
            handler.removeCallbacksAndMessages(callback);
        }
    }

    private Location lastLocation() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
