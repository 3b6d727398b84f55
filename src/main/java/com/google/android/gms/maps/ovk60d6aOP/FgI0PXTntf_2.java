package com.google.android.gms.maps.ovk60d6aOP;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Each method takes an options object and returns the delegate of the matching kind: circle,
 * marker, polygon or polyline.
 */
public interface FgI0PXTntf_2 extends IInterface {
    com.google.android.gms.maps.model.internal.CircleDelegate XMBCqEoC8z(CircleOptions circleOptions) throws RemoteException;

    com.google.android.gms.maps.model.internal.MarkerDelegate ZmqDdPBwVr(MarkerOptions markerOptions) throws RemoteException;

    com.google.android.gms.maps.model.internal.PolygonDelegate qFP5muFOxJ(PolygonOptions polygonOptions) throws RemoteException;

    com.google.android.gms.maps.model.internal.PolylineDelegate U0KDHsEyJM(PolylineOptions polylineOptions) throws RemoteException;
}
