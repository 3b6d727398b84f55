/*
 * Checks the intents the navi guide module builds for the guide screen, and its behaviour with no
 * network, capturing starts through Robolectric's shadow application instead of launching
 * anything. Started intents are taken from that queue one at a time, so the three calls in the
 * first test are checked in the order they were made.
 */
package com.galrenex.map.module.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.galrenex.map.module.navi.bikeguide.GDNaviMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QNaviGuideModuleTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final QNaviGuideModule module = new QNaviGuideModule(new ReactApplicationContext(app));

    @Test
    public void startsTheScreenWithTheExtrasItReads() {
        JavaOnlyMap options = new JavaOnlyMap();
        options.putInt("routeId", 12);
        options.putInt("wifiType", 1);
        options.putString("deviceKey", "d-1");
        // ridingType is not among the options, yet the intent is expected to carry 1 for it.
        module.startNaviGuideWIFI(39.9, 116.4, 39.95, 116.45, options);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GDNaviMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(39.95, intent.getDoubleExtra("endLatitude", 0), 0);
        assertEquals(12, intent.getIntExtra("routeId", -1));
        assertEquals(1, intent.getIntExtra("ridingType", -1));
        assertEquals(1, intent.getIntExtra("wifiType", -1));
        assertEquals("d-1", intent.getStringExtra("deviceKey"));

        // Route 13 and riding type 2 are passed directly and no wifiType is given; the extra reads
        // 0 rather than the -1 default, so the module writes 0 itself.
        module.startNaviGuideByRoute(39.9, 116.4, 39.95, 116.45, 13, 2);
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(13, intent.getIntExtra("routeId", -1));
        assertEquals(2, intent.getIntExtra("ridingType", -1));
        assertEquals(0, intent.getIntExtra("wifiType", -1));

        module.startNaviGuide(39.9, 116.4, 39.95, 116.45);
        // With no route given, routeId is expected as -1; the 0 default here keeps a missing extra
        // from passing.
        assertEquals(-1, shadowOf(app).getNextStartedActivity().getIntExtra("routeId", 0));
    }

    @Test
    public void withoutNetworkAToastInstead() {
        // A null active network means the module shows a toast and starts no activity, as the next
        // two lines require.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        module.startNaviGuide(39.9, 116.4, 39.95, 116.45);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("没有网络", ShadowToast.getTextOfLatestToast());
    }
}
