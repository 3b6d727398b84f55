/*
 * Tests the geolocation module on map types 2 and 3, with fixes fed through Robolectric's shadow
 * LocationManager and reverse geocoding served by a stubbed geocoder. setUp clears the MapConfig
 * and module singletons, builds a React context whose JS host records each event as its name and
 * coordinates, and grants both location permissions, so each test starts with no events and
 * location allowed. Time moves only when the main looper is idled, which lets the tests place
 * fixes before and between scan spans and check exactly which were sent. Tests needing other
 * conditions, such as denied permission, change them after setUp.
 */
package com.galrenex.map.module.location;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.galrenex.map.module.MapConfig;
import com.galrenex.stubs.ShadowDeviceGeocoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** QGeolocationModule as JS drives it, on either map type; the device's fixes come from LocationManager. */
@RunWith(RobolectricTestRunner.class)
public class GeolocationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled both by the JS host and by the reverse geocode promise, so each test asserts the
     * whole list at once.
     */
    private final List<String> events = new ArrayList<>();
    private QGeolocationModule module;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Both are singletons that would otherwise keep an earlier test's application.
        for (Class<?> singleton : new Class<?>[]{MapConfig.class, QGeolocationModule.class}) {
            // getDeclaredField throws if a class has no field named instance, so setUp fails
            // rather than keeping an earlier singleton.
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        ReactApplicationContext context = new ReactApplicationContext(app);
        // The host casts the second argument to a map and reads both doubles, so it only fits
        // events whose data carries latitude and longitude.
        context.setJSHost((proxy, method, args) -> {
            ReadableMap data = (ReadableMap) args[1];
            return events.add(args[0] + " " + data.getDouble("latitude") + "," + data.getDouble("longitude"));
        });
        // MapConfig receives the context here; the tests afterwards use the argument-free
        // getInstance of both singletons.
        MapConfig.getInstance(context);
        module = QGeolocationModule.getInstance();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void locate(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The shadow LocationManager passes the fix to registered listeners and keeps it as the
        // last known location, so a fix placed before start can still be reported.
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * With a scan span of 1000, the first fix is placed before start and the second after 500 of
     * idle; another 500 brings the span to its end before stop, and the 5000 idled after stop must
     * add nothing, so exactly two events are expected.
     */
    private void startGivesEachFixAtTheScanSpanUntilStop(int type) {
        MapConfig.getInstance().setMapType(type);
        JavaOnlyMap options = new JavaOnlyMap();
        options.putDouble("scanSpan", 1000);
        module.setOptions(options);
        locate(39.9, 116.4);
        module.start();
        idle(500);
        locate(39.8, 116.3);
        idle(500);
        module.stop();
        idle(5000);
        assertEquals(List.of("mapLocation 39.9,116.4", "mapLocation 39.8,116.3"), events);
    }

    @Test
    public void amapStartStop() {
        startGivesEachFixAtTheScanSpanUntilStop(3);
    }

    @Test
    public void googleStartStop() {
        startGivesEachFixAtTheScanSpanUntilStop(2);
    }

    @Test
    public void withoutLocationPermissionNoFixIsSent() {
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // A fix is placed first so that any event sent would have something to report; each map
        // type gets 10000 of idle before it is stopped.
        locate(39.9, 116.4);
        for (int type : new int[]{2, 3}) {
            MapConfig.getInstance().setMapType(type);
            module.start();
            idle(10000);
            module.stop();
        }
        assertEquals(List.of(), events);
    }

    @Test
    public void googleReverseGeoCodeResolvesTheGeocodersAddress() {
        Address address = new Address(Locale.UK);
        address.setLatitude(51.5007);
        address.setLongitude(-0.1246);
        address.setAddressLine(0, "Westminster, London SW1A 0AA");
        address.setLocality("London");
        address.setSubLocality("Westminster");
        address.setThoroughfare("Parliament Square");
        address.setSubThoroughfare("1");
        // The stubbed geocoder is primed with this single address; the query point 51.5, -0.12
        // lies slightly off it.
        ShadowDeviceGeocoder.setAddresses(List.of(address));
        MapConfig.getInstance().setMapType(2);
        // Resolve and reject both append to the same list, so a rejection shows up as a mismatch
        // in the final assert.
        module.reverseGeoCode(51.5, -0.12, new Promise() {
            @Override
            public void resolve(Object value) {
                ReadableMap map = (ReadableMap) value;
                events.add(map.getString("city") + ", " + map.getString("district") + ", " + map.getString("street")
                        + ": " + map.getString("address"));
            }

            @Override
            public void reject(String code, String message) {
                events.add(code + " " + message);
            }
        });
        // No looper idle comes between the call and this assert, so the result must already be in
        // events when reverseGeoCode returns.
        assertEquals(List.of("London, Westminster, Parliament Square: Westminster, London SW1A 0AA"), events);
    }
}
