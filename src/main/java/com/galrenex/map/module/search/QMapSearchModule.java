/*
 * Exposes map search to JavaScript as the React Native module "QMapSearchModule", with each
 * @ReactMethod forwarding its arguments and promise to a single GdMapSearch. initSearch must run
 * before any of these methods, because it creates that GdMapSearch and until then every forwarding
 * call throws on a null field. One instance is shared through getInstance.
 */
package com.galrenex.map.module.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class QMapSearchModule extends ReactContextBaseJavaModule {
    private static QMapSearchModule instance;
    private static final String MODULE_NAME = "QMapSearchModule";
    private GdMapSearch gdMapSearch;
    private GoogleMapSearch googleMapSearch;

    private QMapSearchModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Double-checked locking builds one instance, and only the context from the first call is
     * used; contexts passed to later calls are ignored.
     */
    public static QMapSearchModule getInstance(@Nullable ReactApplicationContext reactContext) {
        if (instance == null) {
            synchronized (QMapSearchModule.class) {
                if (instance == null) {
                    instance = new QMapSearchModule(reactContext);
                }
            }
        }
        return instance;
    }

    /**
     * The type argument is not read, and each call replaces the GdMapSearch, dropping its held
     * promises and search objects.
     */
    public void initSearch(int type) {
        gdMapSearch = new GdMapSearch();
    }

    @ReactMethod
    public void poiSearchDestroy() {
        gdMapSearch.releasePoiSearch();
    }


    @ReactMethod
    public void requestSuggestion(String city, String poiName, Promise promise) {
        gdMapSearch.requestSuggestion(city, poiName, promise);
    }

    @ReactMethod
    public void searchInCity(String city, String keyword, int pageNum, Promise promise) {
        gdMapSearch.searchInCity(city, keyword, pageNum, promise);
    }

    /**
     * 周边 POI 搜索方法
     *
     * @param options 包含搜索参数的 ReadableMap，例如 latitude, longitude, keyword, radius 等
     * @param promise 返回 Promise，表示搜索的结果
     */
    @ReactMethod
    public void searchNearby(ReadableMap options, Promise promise) {
        gdMapSearch.searchNearby(options, promise);
    }


    @ReactMethod
    public void sugSearchDestroy() {
        gdMapSearch.releaseInputtips();
    }

    @ReactMethod
    public void getGooglePoiDetail(String placeId, Promise promise) {
        // No-op: the promise is never settled.
    }


    @Override
    @NonNull
    public String getName() {
        return MODULE_NAME;
    }
}
