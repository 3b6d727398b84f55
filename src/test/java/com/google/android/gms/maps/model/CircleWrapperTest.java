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
public class CircleWrapperTest {
    private final List<String> calls = new ArrayList<>();

    private CircleDelegate delegate(boolean fails) {
        return (CircleDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{CircleDelegate.class},
                (proxy, method, args) -> {
                    if (fails) {
                        throw new RemoteException("service gone");
                    }
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return method.getName().equals("isEqualTo") ? args[0] == proxy
                            : method.getName().equals("getHashCode") ? 7 : null;
                });
    }

    @Test
    public void forwardsSettersAndEquality() {
        CircleDelegate circle = delegate(false);
        Ce7XzgonVl_2 wrapper = new Ce7XzgonVl_2(circle);
        wrapper.Ce7XzgonVl(0xFF00FF00);
        wrapper.FgI0PXTntf(new LatLng(1, 2));
        wrapper.G8X87324Ih(50);
        wrapper.e7BtMZXqrY(0xFFFF0000);
        wrapper.xCYVS40J5w(3f);
        wrapper.QgpSnRcBLK();
        assertEquals(Arrays.asList("setFillColor[-16711936]", "setCenter[LatLng[latitude=1.0, longitude=2.0]]",
                "setRadius[50.0]", "setStrokeColor[-65536]", "setStrokeWidth[3.0]", "remove"), calls);

        assertEquals(new Ce7XzgonVl_2(circle), wrapper);
        assertNotEquals(new Ce7XzgonVl_2(delegate(false)), wrapper);
        assertEquals(7, wrapper.hashCode());
    }

    @Test
    public void remoteFailureBecomesRuntimeRemoteException() {
        Ce7XzgonVl_2 wrapper = new Ce7XzgonVl_2(delegate(true));
        RuntimeRemoteException e = assertThrows(RuntimeRemoteException.class, () -> wrapper.G8X87324Ih(10));
        assertTrue(e.getCause() instanceof RemoteException);
        assertThrows(RuntimeRemoteException.class, () -> wrapper.equals(wrapper));
        // A null center is refused before any remote call.
        assertEquals("center must not be null.",
                assertThrows(NullPointerException.class, () -> wrapper.FgI0PXTntf(null)).getMessage());
    }
}
