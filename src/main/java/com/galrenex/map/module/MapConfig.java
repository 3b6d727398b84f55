/*
 * Holds, as one shared React module instance, the selected map provider and the navigation device
 * ID and license key, and initializes provider SDKs when JavaScript switches the map type.
 * setMapType and setMapTypeAndLicense store the type and call init only when it differs from the
 * current one. init runs the Google and Gaode setups at most once each by recording them in
 * saveInstallMap, then initializes location for the current type. For Gaode it also sets the
 * privacy flags and initializes the search and navigation guide modules. The device ID and license
 * key are stored before the type change, so init sees the values passed in the same call.
 */
package com.galrenex.map.module;

import android.content.Context;

import androidx.annotation.MainThread;

import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.maps.MapsInitializer;
import com.galrenex.map.module.location.QGeolocationModule;
import com.galrenex.map.module.navi.QNaviGuideModule;
import com.galrenex.map.module.search.QMapSearchModule;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MapConfig extends ReactContextBaseJavaModule {

    public static final int MAP_TYPE_BAIDU = 1;
    public static final int MAP_TYPE_GOOGLE = 2;
    public static final int MAP_TYPE_GAODE = 3;
    private static final String MODULE_NAME = "MapConfig";
    private static final String GOOGLE_PLACE_KEY = "com.google.android.place.API_KEY";
    public ReactApplicationContext reactContext;
    private int mapType;
    private String mDeviceId;
    private String mLicenseKey;
    // Map types whose SDKs have already been initialized
    private Map<Integer, Boolean> saveInstallMap;


    private MapConfig(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        saveInstallMap = new HashMap<>();
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile MapConfig instance;


    public static MapConfig getInstance() {
        return getInstance(null);
    }

    public int getMapType() {
        return mapType;
    }

    public String getNaviDeviceId() {
        return mDeviceId;
    }

    public String getNaviLicenseKey() {
        return mLicenseKey;
    }

    /**
     * Creates the instance on the first call with whatever context is passed, even null. Any later
     * non-null context replaces the stored one, so the newest React context wins.
     */
    public static MapConfig getInstance(ReactApplicationContext reactContext) {
        if (instance == null) {
            synchronized (MapConfig.class) {
                if (instance == null) {
                    instance = new MapConfig(reactContext);
                }
            }
        }
        if (reactContext != null) {
            instance.reactContext = reactContext;
        }
        return instance;
    }

    /**
     * Returns the cache directory path plus the package name and a temp folder, ending in a
     * separator, or null when the cache directory is unavailable.
     */
    public String getSDPath(Context context) {
        File file = context.getCacheDir();
        String sdPath = null;
        if (file != null) {
            sdPath = file.getAbsolutePath()
                    + File.separator
                    + context.getPackageName()
                    + File.separator
                    + "temp"
                    + File.separator;
        }
        return sdPath;
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @MainThread
    protected void init(int mapType, ReactApplicationContext reactContext) {
        // Only Google and Gaode are recorded, so a repeat call for those types returns here before
        // the location setup, while any other type always reaches it.
        if (saveInstallMap.get(mapType) != null) {
            return;
        }
        if (mapType == MAP_TYPE_GOOGLE) {
            saveInstallMap.put(MAP_TYPE_GOOGLE, true);
            MapsInitializer.initialize(reactContext.getApplicationContext());
        } else if (mapType == MAP_TYPE_GAODE) {
            NaviSetting.updatePrivacyShow(reactContext.getApplicationContext(), true, true);
            NaviSetting.updatePrivacyAgree(reactContext.getApplicationContext(), true);
            ServiceSettings.updatePrivacyShow(reactContext.getApplicationContext(), true, true);
            ServiceSettings.updatePrivacyAgree(reactContext.getApplicationContext(), true);
            String path = getSDPath(reactContext);
            String deviceIdMessage = "AMapSmartDevice---getNaviDeviceId:" + mDeviceId;
            String licenseKeyMessage = "AMapSmartDevice---getNaviLicenseKey:" + mLicenseKey;
            String pathMessage = "AMapSmartDevice---path:" + path;
            QMapSearchModule.getInstance(reactContext).initSearch(MAP_TYPE_GAODE);
            QNaviGuideModule.getInstance(reactContext).initNaviGuide(MAP_TYPE_GAODE);
            saveInstallMap.put(MAP_TYPE_GAODE, true);

        }

        // Uses the stored mapType, which matches the argument when init is called from the
        // setters.
        QGeolocationModule.getInstance().initLocation(getMapType());

    }
    private String lastDeviceID = "";
    private String lastTerminalID = "";

    private long lastLicenseTime = 0;

    @ReactMethod
    public void setMapType(int type) {
        if (type == mapType) {
            return;
        }
        mapType = type;
        init(mapType, reactContext);

    }

    @ReactMethod
    public void setMapTypeAndLicense(int type, String deviceID, String licenseKey) {
        // The credentials are stored before the type check, so a repeated call with the same type
        // still updates them. For example, passing type 3 while the type is already 3 only saves
        // the new ID and key.
        mDeviceId = deviceID;
        mLicenseKey = licenseKey;
        if (type == mapType) {
            return;
        }
        mapType = type;
        init(mapType, reactContext);
    }

    @ReactMethod
    public void initNaviGuide(int mapType) {
    }
}
