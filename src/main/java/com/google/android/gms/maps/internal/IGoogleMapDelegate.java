/*
 * Declares the map calls that add a circle, marker, polygon or polyline: each takes the shape's
 * options and returns a delegate for the shape it added.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * As an IInterface it may be backed by a Binder, so each call can throw RemoteException.
 */
public interface IGoogleMapDelegate extends IInterface {
    com.google.android.gms.maps.model.internal.CircleDelegate addCircle(CircleOptions circleOptions) throws RemoteException;

    com.google.android.gms.maps.model.internal.MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    com.google.android.gms.maps.model.internal.PolygonDelegate addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    com.google.android.gms.maps.model.internal.PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException;
}
