package com.google.android.gms.maps.ovk60d6aOP;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

/**
 * Each method here hands back another remote interface or delegate, most of them built from a
 * wrapped object.
 */
public interface FbPlqbQ2BH extends IInterface {
    void JwxtscQb3Z(com.google.android.gms.dynamic.FgI0PXTntf_2 wrapper, int i) throws RemoteException;

    /**
     * googleMapOptions may be null.
     */
    G8X87324Ih_2 NHYXH6GQYg(com.google.android.gms.dynamic.FgI0PXTntf_2 wrapper, @Nullable GoogleMapOptions googleMapOptions) throws RemoteException;

    /**
     * streetViewPanoramaOptions may be null.
     */
    ovk60d6aOP zfOEBASF6T(com.google.android.gms.dynamic.FgI0PXTntf_2 wrapper, @Nullable StreetViewPanoramaOptions streetViewPanoramaOptions) throws RemoteException;

    QgpSnRcBLK_2 zzf() throws RemoteException;

    com.google.android.gms.maps.model.internal.BitmapDescriptorFactoryDelegate zzg() throws RemoteException;

    xCYVS40J5w cVxFHMGhkr(com.google.android.gms.dynamic.FgI0PXTntf_2 wrapper) throws RemoteException;

    Ce7XzgonVl_2 T3jZB9f6K4(com.google.android.gms.dynamic.FgI0PXTntf_2 wrapper) throws RemoteException;
}
