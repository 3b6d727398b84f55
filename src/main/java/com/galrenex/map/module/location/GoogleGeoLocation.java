/*
 * Provides the Google Play services counterpart. Fused location updates are sent to JavaScript as
 * "mapLocation" events that hold only latitude and longitude, and reverse geocoding uses the
 * platform Geocoder. start first sends the last known location, then registers for periodic
 * updates at the interval held by the shared LocationRequest, which applyOptions changes.
 * isRequesting records whether updates are registered, so that start can remove the old
 * registration before adding a new one.
 */
package com.galrenex.map.module.location;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.galrenex.map.permission.MapEventHelper;
import com.galrenex.map.module.MapConfig;

import java.io.IOException;
import java.util.List;

public class GoogleGeoLocation {
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Overwritten by every reverseGeocode call and used only within that same call.
     */
    private Promise geocodePromise;
    private boolean isRequesting;
    /**
     * The update interval in milliseconds. start also uses it to decide whether periodic updates
     * are requested at all.
     */
    int scanSpan = 8000;
    private LocationRequest locationRequest;

    public GoogleGeoLocation() {
        init();
    }

    private void init() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(MapConfig.getInstance().reactContext);
        // One callback object is created here and reused, so stop removes the registration that
        // start made with this same object.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A result can carry several locations, and each one becomes its own event, in
                // order.
                for (Location location : locationResult.getLocations()) {
                    sendLocation(location);
                }
            }
        };
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(scanSpan);// 连续定位时间
        locationRequest.setPriority( LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void sendLocation(Location location) {
        // getLastLocation can yield null, for example when no location is known yet; no event is
        // sent in that case.
        if (location == null) {
            return;
        }
        WritableMap writableMap = Arguments.createMap();
        writableMap.putDouble("latitude", location.getLatitude());
        writableMap.putDouble("longitude", location.getLongitude());
        MapEventHelper.emitDeviceEvent("mapLocation", writableMap);
    }

    /**
     * Geocoder.getFromLocation is a blocking call, so the promise is settled before this method
     * returns, on the calling thread. Only one result is requested.
     */
    public void reverseGeocode(double latitude, double longitude, Promise promise) {
        geocodePromise = promise;
        Geocoder gc = new Geocoder(MapConfig.getInstance().reactContext);
        try {
            List<Address> list = gc.getFromLocation(latitude, longitude, 1);
            if (list == null || list.size() == 0) {
                geocodePromise.reject("-1", "未找到相应地址");
                return;
            }
            WritableMap writableMap = Arguments.createMap();
            Address address = list.get(0);//得到Address实例
            writableMap.putDouble("longitude", address.getLongitude());
            writableMap.putDouble("latitude", address.getLatitude());
            StringBuffer fullAddress = new StringBuffer();
            // Address lines are joined with no separator, so lines "A" and "B" give "AB". The
            // bound is inclusive because getMaxAddressLineIndex is the last index, and it is -1
            // when there are no lines.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                fullAddress.append(address.getAddressLine(i));
            }
            writableMap.putString("address", fullAddress.toString());
            // The postal code is published under the key adCode.
            writableMap.putString("adCode", address.getPostalCode());
            writableMap.putString("city", address.getLocality());//市名
            writableMap.putString("country", address.getCountryName());
            writableMap.putString("province", address.getAdminArea());//省名
            writableMap.putString("district", address.getSubLocality());
            writableMap.putString("street", address.getThoroughfare());
            writableMap.putString("countryCode", address.getCountryCode());
            geocodePromise.resolve(writableMap);
        } catch (IOException e) {
            e.printStackTrace();
            geocodePromise.reject("-1", e.getMessage());
        }
    }

    /**
     * The interval is set on the request even when scanSpan is absent. A registration that is
     * already active keeps its old interval until start registers again.
     */
    public void applyOptions(ReadableMap readableMap) {
        if (readableMap.hasKey("scanSpan")) {
            scanSpan = readableMap.getInt("scanSpan");
        }
        locationRequest.setInterval(scanSpan);
    }

    public void stop() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
        isRequesting = false;
    }

    public void start() {
        // Returns silently when neither fine nor coarse location permission is granted; either one
        // is enough to continue.
        if (androidx.core.content.ContextCompat.checkSelfPermission(MapConfig.getInstance().reactContext,
                Manifest.permission.ACCESS_FINE_LOCATION)!= PermissionChecker.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(MapConfig.getInstance().reactContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION)!= PermissionChecker.PERMISSION_GRANTED) {
            return;
        }
        if (isRequesting) {
            stop();
        }
        isRequesting = true;
        fusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                sendLocation(location);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
            }
        });
        // With scanSpan at zero or below, only the last known location is sent and no periodic
        // updates are requested. Callbacks run on the main looper.
        if (scanSpan > 0) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

}
