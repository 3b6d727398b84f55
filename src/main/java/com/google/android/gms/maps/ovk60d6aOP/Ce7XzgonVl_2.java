package com.google.android.gms.maps.ovk60d6aOP;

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
public interface Ce7XzgonVl_2 extends IInterface {
    void onCreate(@RecentlyNonNull Bundle bundle) throws RemoteException;

    @RecentlyNonNull
    com.google.android.gms.dynamic.FgI0PXTntf_2 tGd3yYayXQ(@RecentlyNonNull com.google.android.gms.dynamic.FgI0PXTntf_2 firstWrapper,
            @RecentlyNonNull com.google.android.gms.dynamic.FgI0PXTntf_2 secondWrapper, @RecentlyNonNull Bundle bundle)
            throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    /**
     * options may be null, while the wrapper and bundle are marked non-null.
     */
    void uaxVku3uGG(@RecentlyNonNull com.google.android.gms.dynamic.FgI0PXTntf_2 wrapper, @Nullable GoogleMapOptions options,
            @RecentlyNonNull Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@RecentlyNonNull Bundle bundle) throws RemoteException;

    void QgpSnRcBLK() throws RemoteException;

    void onStop() throws RemoteException;

    void kGVzoLRXgA(pXsnYZTZHN callback) throws RemoteException;
}
