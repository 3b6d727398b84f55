/*
 * Exposes location to JavaScript as one React Native module that forwards each call to the Gaode
 * or Google provider. The provider is chosen by the map type MapConfig reports at the time of each
 * call. initLocation must run before any forwarding call, because it builds the provider object
 * for the given type; the other provider field stays null.
 */
package com.galrenex.map.module.location;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.galrenex.map.module.MapConfig;

import java.util.HashMap;
import java.util.Map;

public class QGeolocationModule extends ReactContextBaseJavaModule {
    private static final String MODULE_NAME = "QGeolocationModule";
    /**
     * volatile, together with the double null check in getInstance, lets at most one instance be
     * created and makes it fully visible to other threads.
     */
    private static volatile QGeolocationModule instance;
    private GaodeGeoLocation gaodeGeoLocation;
    private GoogleGeoLocation googleGeoLocation;

    private QGeolocationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * The context comes from MapConfig on first use, so MapConfig must already hold it by then.
     */
    public static QGeolocationModule getInstance() {
        if (instance == null) {
            synchronized (QGeolocationModule.class) {
                if (instance == null) {
                    instance = new QGeolocationModule(MapConfig.getInstance().reactContext);
                }
            }
        }
        return instance;
    }

    @ReactMethod
    public void geocode(String address, String city,Promise promise){
        // Only the Gaode provider geocodes; for any other map type the call returns without
        // touching the promise.
        if (MapConfig.getInstance().getMapType() == MapConfig.MAP_TYPE_GAODE){
            gaodeGeoLocation.geocode(address,city,promise);
        }
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        // These values are exported to JavaScript as the module's constants, and a new map is
        // built on each call.
        final Map<String, Object> constants = new HashMap<>();
        constants.put("BMK09LL", 1);
        constants.put("BMK09MC", 2);
        constants.put("GCJ02", 3);
        return constants;
    }

    /**
     * Calling this again with the same type replaces the provider object; any other type creates
     * nothing.
     */
    public void initLocation(int mapType){
        if (mapType == MapConfig.MAP_TYPE_GOOGLE){
            googleGeoLocation = new GoogleGeoLocation();
        }else  if (mapType == MapConfig.MAP_TYPE_GAODE){
            gaodeGeoLocation = new GaodeGeoLocation();
        }
    }

    @ReactMethod
    public void reverseGeoCode(double latitude, double longitude, Promise promise){
        if (MapConfig.getInstance().getMapType() == MapConfig.MAP_TYPE_GOOGLE){
            googleGeoLocation.reverseGeocode(latitude, longitude, promise);
        }else if (MapConfig.getInstance().getMapType() == MapConfig.MAP_TYPE_GAODE){
            gaodeGeoLocation.reverseGeocode(latitude, longitude, promise);
        }
    }

    @ReactMethod
    public void setOptions(ReadableMap readableMap) {
        if (MapConfig.getInstance().getMapType() == MapConfig.MAP_TYPE_GOOGLE){
            googleGeoLocation.applyOptions(readableMap);
        }else if (MapConfig.getInstance().getMapType() == MapConfig.MAP_TYPE_GAODE){
            gaodeGeoLocation.updateOptions(readableMap);
        }
    }

    @ReactMethod
    public void start(){
        if (MapConfig.getInstance().getMapType() == MapConfig.MAP_TYPE_GOOGLE){
            googleGeoLocation.start();
        }else if (MapConfig.getInstance().getMapType() == MapConfig.MAP_TYPE_GAODE){
            gaodeGeoLocation.start();
        }
    }

    @ReactMethod
    public void stop(){
        if (MapConfig.getInstance().getMapType() == MapConfig.MAP_TYPE_GOOGLE){
            googleGeoLocation.stop();
        }else if (MapConfig.getInstance().getMapType() == MapConfig.MAP_TYPE_GAODE){
            gaodeGeoLocation.stop();
        }
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
