package com.google.android.gms.maps.model;

import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

/**
 * Every call forwards to the circle delegate. A RemoteException is rethrown as the unchecked
 * RuntimeRemoteException, so callers need no throws clause.
 */
public final class Ce7XzgonVl_2 {
    private final com.google.android.gms.maps.model.internal.CircleDelegate QgpSnRcBLK;

    public Ce7XzgonVl_2(com.google.android.gms.maps.model.internal.CircleDelegate circleDelegate) {
        this.QgpSnRcBLK = com.google.android.gms.common.internal.Preconditions.checkNotNull(circleDelegate);
    }

    public void Ce7XzgonVl(int i) {
        try {
            this.QgpSnRcBLK.setFillColor(i);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void FgI0PXTntf(@RecentlyNonNull LatLng latLng) {
        try {
            // This check runs before setCenter, so it happens ahead of any remote call.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(latLng, "center must not be null.");
            this.QgpSnRcBLK.setCenter(latLng);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void G8X87324Ih(double d) {
        try {
            this.QgpSnRcBLK.setRadius(d);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void QgpSnRcBLK() {
        try {
            this.QgpSnRcBLK.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void e7BtMZXqrY(int i) {
        try {
            this.QgpSnRcBLK.setStrokeColor(i);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only another wrapper of this class can be equal. equals and hashCode both come from the
        // delegate, so they agree as far as the delegate does.
        if (!(obj instanceof Ce7XzgonVl_2)) {
            return false;
        }
        try {
            return this.QgpSnRcBLK.isEqualTo(((Ce7XzgonVl_2) obj).QgpSnRcBLK);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // hashCode can throw RuntimeRemoteException, so hash-based collections may fail when
            // the remote call does.
            return this.QgpSnRcBLK.getHashCode();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void xCYVS40J5w(float f) {
        try {
            this.QgpSnRcBLK.setStrokeWidth(f);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
