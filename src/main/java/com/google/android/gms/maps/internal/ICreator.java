/*
 * Declares the remote factory for the maps delegates. initV2 takes a wrapped object and an int.
 * The other methods return delegates for map views, Street View panorama views and fragments, map
 * fragments, and the camera update and bitmap descriptor factories. Every method can throw
 * RemoteException.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

/**
 * Each method here hands back another remote interface or delegate, most of them built from a
 * wrapped object.
 */
public interface ICreator extends IInterface {
    void initV2(com.google.android.gms.dynamic.IObjectWrapper wrapper, int i) throws RemoteException;

    /**
     * googleMapOptions may be null.
     */
    IMapViewDelegate newMapViewDelegate(com.google.android.gms.dynamic.IObjectWrapper wrapper, @Nullable GoogleMapOptions googleMapOptions) throws RemoteException;

    /**
     * streetViewPanoramaOptions may be null.
     */
    IStreetViewPanoramaViewDelegate newStreetViewPanoramaViewDelegate(com.google.android.gms.dynamic.IObjectWrapper wrapper, @Nullable StreetViewPanoramaOptions streetViewPanoramaOptions) throws RemoteException;

    /**
     * Takes no arguments, unlike the view and fragment delegates, which each need a wrapped
     * object.
     */
    ICameraUpdateFactoryDelegate newCameraUpdateFactoryDelegate() throws RemoteException;

    com.google.android.gms.maps.model.internal.BitmapDescriptorFactoryDelegate newBitmapDescriptorFactoryDelegate() throws RemoteException;

    IStreetViewPanoramaFragmentDelegate newStreetViewPanoramaFragmentDelegate(com.google.android.gms.dynamic.IObjectWrapper wrapper) throws RemoteException;

    IMapFragmentDelegate newMapFragmentDelegate(com.google.android.gms.dynamic.IObjectWrapper wrapper) throws RemoteException;
}
