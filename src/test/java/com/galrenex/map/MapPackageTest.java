/*
 * Builds the map and language React Native packages and checks the module and view manager names
 * they register. It then drives the MapConfig module to show that its settings are read through
 * the shared MapConfig.getInstance().
 */
package com.galrenex.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.galrenex.languagesetting.LanguageSettingPackage;
import com.galrenex.map.module.MapConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapPackageTest {

    @Test
    public void packagesLoadAndMapConfigSwitchesTheTypeOthersRead() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        List<String> names = new ArrayList<>();
        MapConfig config = null;
        for (NativeModule module : new MapPackage().createNativeModules(context)) {
            names.add(module.getName());
            // Keeps the MapConfig module for the calls below. If no module is a MapConfig, config
            // stays null and those calls throw.
            if (module instanceof MapConfig) config = (MapConfig) module;
        }
        for (NativeModule module : new LanguageSettingPackage().createNativeModules(context)) names.add(module.getName());
        for (ViewManager manager : new MapPackage().createViewManagers(context)) names.add(manager.getName());
        // Extra names and any order are allowed. On failure the message lists every name found.
        assertTrue(names.toString(), names.containsAll(List.of("QGeolocationModule", "MapConfig", "RNLanguagesetting",
                "RCTMapView", "RCTMarkerView", "RCTArcView", "RCTCircleView", "RCTPolygonView", "RCTPolylineView")));

        // Values set on the package's module are read back through getInstance(), so both reach
        // the same settings. A later setMapType call replaces the type.
        config.setMapTypeAndLicense(3, "dev-1", "key-1");
        assertEquals(3, MapConfig.getInstance().getMapType());
        assertEquals("dev-1", MapConfig.getInstance().getNaviDeviceId());
        assertEquals("key-1", MapConfig.getInstance().getNaviLicenseKey());
        config.setMapType(2);
        assertEquals(2, MapConfig.getInstance().getMapType());
        // The shared instance holds the context the package was created with.
        assertEquals(context, MapConfig.getInstance().reactContext);
    }
}
