/*
 * Wraps a circle delegate so callers can change fill, stroke, center and radius, or remove the
 * circle, without handling checked exceptions. Each method forwards its value to the delegate and
 * rethrows any RemoteException as the unchecked RuntimeRemoteException. Equality and hash codes
 * are also answered by the delegate, not by state held in this wrapper.
 */
package com.google.android.gms.maps.model;

import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public final class Circle {
    private final com.google.android.gms.maps.model.internal.CircleDelegate delegate;

    public Circle(com.google.android.gms.maps.model.internal.CircleDelegate circleDelegate) {
        // A null delegate fails here at construction, so later calls can use the field without
        // checking it.
        this.delegate = com.google.android.gms.common.internal.Preconditions.checkNotNull(circleDelegate);
    }

    public void setFillColor(int i) {
        try {
            this.delegate.setFillColor(i);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setCenter(@RecentlyNonNull LatLng latLng) {
        try {
            // This check runs before the delegate's setCenter, so it happens ahead of any remote call.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(latLng, "center must not be null.");
            this.delegate.setCenter(latLng);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setRadius(double d) {
        try {
            this.delegate.setRadius(d);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void remove() {
        try {
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStrokeColor(int i) {
        try {
            this.delegate.setStrokeColor(i);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Null or any non-Circle yields false before any remote call is made.
        if (!(obj instanceof Circle)) {
            return false;
        }
        try {
            // Two wrappers are equal when their delegates report equality across the remote
            // boundary, and a failure there surfaces as RuntimeRemoteException rather than as
            // false.
            return this.delegate.isEqualTo(((Circle) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.getHashCode();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStrokeWidth(float f) {
        try {
            this.delegate.setStrokeWidth(f);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
