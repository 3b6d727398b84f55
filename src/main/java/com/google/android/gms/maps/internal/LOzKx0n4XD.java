/*
 * Remote-callable interface whose one method passes a callback and may throw RemoteException.
 */
package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface LOzKx0n4XD extends IInterface {
    void HPwQTsvAGE(e7BtMZXqrY callback) throws RemoteException;
}
