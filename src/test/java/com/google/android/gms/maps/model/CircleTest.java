/*
 * Checks that the Circle wrapper passes each setter and remove to its CircleDelegate, and takes
 * equals and hashCode from the delegate. It also checks that a RemoteException becomes
 * RuntimeRemoteException and that a null center is refused. The delegate is a dynamic proxy that
 * records every call with its arguments, or throws RemoteException on every call when built to
 * fail.
 */
package com.google.android.gms.maps.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.maps.model.internal.CircleDelegate;

@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    /**
     * Shared by every proxy a test makes; it starts empty because each test has a new instance.
     */
    private final List<String> calls = new ArrayList<>();

    private CircleDelegate delegate(boolean fails) {
        return (CircleDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{CircleDelegate.class},
                (proxy, method, args) -> {
                    if (fails) {
                        throw new RemoteException("service gone");
                    }
                    // Name plus Arrays.toString of the arguments. For example, 0xFF00FF00 prints
                    // as the int -16711936, and the radius 50 arrives as a double, giving
                    // setRadius[50.0].
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    // isEqualTo holds only for the same proxy and getHashCode always answers 7, so
                    // the wrapper's equality can be checked against fixed delegate answers. Other
                    // methods return null, as void methods need.
                    return method.getName().equals("isEqualTo") ? args[0] == proxy
                            : method.getName().equals("getHashCode") ? 7 : null;
                });
    }

    @Test
    public void forwardsSettersAndEquality() {
        CircleDelegate circle = delegate(false);
        Circle wrapper = new Circle(circle);
        wrapper.setFillColor(0xFF00FF00);
        wrapper.setCenter(new LatLng(1, 2));
        wrapper.setRadius(50);
        wrapper.setStrokeColor(0xFFFF0000);
        wrapper.setStrokeWidth(3f);
        wrapper.remove();
        assertEquals(Arrays.asList("setFillColor[-16711936]", "setCenter[LatLng[latitude=1.0, longitude=2.0]]",
                "setRadius[50.0]", "setStrokeColor[-65536]", "setStrokeWidth[3.0]", "remove"), calls);

        assertEquals(new Circle(circle), wrapper);
        // A fresh proxy is another delegate, so isEqualTo is false.
        assertNotEquals(new Circle(delegate(false)), wrapper);
        assertEquals(7, wrapper.hashCode());
    }

    @Test
    public void remoteFailureBecomesRuntimeRemoteException() {
        Circle wrapper = new Circle(delegate(true));
        RuntimeRemoteException e = assertThrows(RuntimeRemoteException.class, () -> wrapper.setRadius(10));
        assertTrue(e.getCause() instanceof RemoteException);
        // equals also goes to the delegate, so even comparing the wrapper with itself throws once
        // the delegate fails.
        assertThrows(RuntimeRemoteException.class, () -> wrapper.equals(wrapper));
        // A null center is refused before any remote call.
        assertEquals("center must not be null.",
                assertThrows(NullPointerException.class, () -> wrapper.setCenter(null)).getMessage());
    }
}
