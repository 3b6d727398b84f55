/*
 * Remote delegate for a map fragment. Its methods carry a fragment's lifecycle callbacks, from
 * onInflate and onCreate through onCreateView, start, resume, pause, stop, onDestroyView and
 * onDestroy. It also covers state saving and low memory, and getMapAsync takes a callback for the
 * map.
 */
package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

/**
 * This is a binder interface: every method can throw RemoteException, which callers must handle or
 * wrap.
 */
public interface IMapFragmentDelegate extends IInterface {
    void onCreate(@RecentlyNonNull Bundle bundle) throws RemoteException;

    /**
     * Takes two wrapped objects and a bundle, and returns the created view wrapped as an
     * IObjectWrapper, so it can cross the binder.
     */
    @RecentlyNonNull
    com.google.android.gms.dynamic.IObjectWrapper onCreateView(@RecentlyNonNull com.google.android.gms.dynamic.IObjectWrapper firstWrapper,
            @RecentlyNonNull com.google.android.gms.dynamic.IObjectWrapper secondWrapper, @RecentlyNonNull Bundle bundle)
            throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    /**
     * options may be null, while the wrapper and bundle are marked non-null.
     */
    void onInflate(@RecentlyNonNull com.google.android.gms.dynamic.IObjectWrapper wrapper, @Nullable GoogleMapOptions options,
            @RecentlyNonNull Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@RecentlyNonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void getMapAsync(IOnMapReadyCallback callback) throws RemoteException;
}
