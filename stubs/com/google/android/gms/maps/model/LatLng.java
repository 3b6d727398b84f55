// Stand-in for Google Play services' LatLng: a point as data; in a parcel it is its two doubles.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public record LatLng(double latitude, double longitude) {
    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<>() {
        @Override
        public LatLng createFromParcel(Parcel parcel) {
            return new LatLng(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
}
