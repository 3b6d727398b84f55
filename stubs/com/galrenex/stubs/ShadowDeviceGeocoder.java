// Robolectric shadow for Android's Geocoder, whose reverse geocoding needs the device's geocoding
// service: the device holds a list of addresses (set by the start or a test), and a lookup returns
// those nearest the point, nearest first, at most maxResults. (Robolectric's own ShadowGeocoder keeps
// its addresses per Geocoder, and the code makes a new Geocoder for every lookup.)
package com.galrenex.stubs;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@Implements(Geocoder.class)
public class ShadowDeviceGeocoder {
    private static List<Address> addresses = new ArrayList<>();

    public static void setAddresses(List<Address> addresses) {
        ShadowDeviceGeocoder.addresses = new ArrayList<>(addresses);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> nearest = new ArrayList<>(addresses);
        nearest.sort(Comparator.comparingDouble(address -> {
            float[] distance = new float[1];
            Location.distanceBetween(latitude, longitude, address.getLatitude(), address.getLongitude(), distance);
            return distance[0];
        }));
        return new ArrayList<>(nearest.subList(0, Math.min(maxResults, nearest.size())));
    }

    @Resetter
    public static void reset() {
        addresses = new ArrayList<>();
    }
}
