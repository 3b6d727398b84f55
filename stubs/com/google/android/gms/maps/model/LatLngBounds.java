// Stand-in for Google Play services' LatLngBounds: two corners as data; in a parcel it is the two
// points one after the other.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public record LatLngBounds(LatLng southwest, LatLng northeast) {
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new Parcelable.Creator<>() {
        @Override
        public LatLngBounds createFromParcel(Parcel parcel) {
            return new LatLngBounds(LatLng.CREATOR.createFromParcel(parcel), LatLng.CREATOR.createFromParcel(parcel));
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };
}
