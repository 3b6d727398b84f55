// Stand-in for Google Play services' remote circle delegate: the calls a Circle forwards, each of
// which can fail remotely.
package com.google.android.gms.maps.model.internal;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface CircleDelegate {
    void remove() throws RemoteException;

    void setCenter(LatLng center) throws RemoteException;

    void setRadius(double radius) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    boolean isEqualTo(CircleDelegate other) throws RemoteException;

    int getHashCode() throws RemoteException;
}
