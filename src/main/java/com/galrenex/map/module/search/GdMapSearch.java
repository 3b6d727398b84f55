/*
 * Wraps the AMap search service for React Native, covering keyword search in a city, nearby search
 * around a point and input suggestions, all run asynchronously. Their listener callbacks turn
 * results into WritableMaps and settle the promise stored by the latest request. One PoiSearchV2
 * object serves both POI search kinds, and searchType tells JavaScript which kind produced a
 * result (0 city, 1 nearby). Only the most recent promise of each kind is held, and a callback
 * settles whichever promise is held when it fires. The release methods null the search objects,
 * and the next request rebuilds them.
 */
package com.galrenex.map.module.search;

import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.galrenex.map.module.MapConfig;

import java.util.List;

public class GdMapSearch {


    private PoiSearchV2 poiSearch = null;
    private InputtipsQuery inputtipsQuery = null;
    private Inputtips inputtips = null;
    /**
     * Sent back as "type" in every result, including suggestion results, where it still shows the
     * kind of the last POI search.
     */
    private int searchType = 0;
    /**
     * Both stay empty and only fill the placeholder query the search object is built with; every
     * request sets its own query.
     */
    private String city = "";
    private String keyword = "";

    public GdMapSearch() {
        initPoiSearch();
        initInputtipsListener();
    }

    private void initPoiSearch() {
        try {
            // The PoiSearchV2 constructor throws AMapException; on failure poiSearch stays null
            // and no listener is set, so the next request's null check tries again.
            poiSearch = new PoiSearchV2(MapConfig.getInstance().reactContext, new PoiSearchV2.Query(city, "", keyword));
            initPoiListener();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关键字搜索回调接口
     */
    private void initPoiListener() {
        poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResultV2 result, int code) {
                WritableArray poiArray = Arguments.createArray();
                WritableMap searchData = Arguments.createMap();
                // A missing or empty result rejects with "-1" instead of resolving an empty list,
                // and the SDK code argument is not passed on.
                if (result == null || result.getPois() == null || result.getPois().size() <= 0) {
                    poiPromise.reject("-1", "搜索失败");
                    return;
                }
                for (PoiItemV2 poiItemV2 : result.getPois()) {
                    WritableMap poiObj = Arguments.createMap();
                    LatLonPoint latLonPoint = poiItemV2.getLatLonPoint();
                    // Items without coordinates are skipped, so if every item lacks a point the
                    // promise still resolves, with an empty poiList.
                    if (latLonPoint == null) {
                        continue;
                    }
                    poiObj.putString("name", poiItemV2.getTitle());
                    poiObj.putString("address", poiItemV2.getSnippet());
                    poiObj.putString("city", poiItemV2.getCityName());
                    poiObj.putString("province", poiItemV2.getProvinceName());
                    poiObj.putString("uid", poiItemV2.getPoiId());
                    poiObj.putDouble("latitude", latLonPoint.getLatitude());
                    poiObj.putDouble("longitude", latLonPoint.getLongitude());
                    poiArray.pushMap(poiObj);
                }
                searchData.putInt("type", searchType);
                // Always the success constant here, because every failure was already rejected
                // above.
                searchData.putInt("code", AMapException.CODE_AMAP_SUCCESS);
                searchData.putArray("poiList", poiArray);
                poiPromise.resolve(searchData);
            }

            @Override
            public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

            }
        });
    }

    /**
     * 输入提示搜索回调接口
     */
    private void initInputtipsListener() {
        // Created with an empty query; requestSuggestion sets the real query before each request.
        inputtips = new Inputtips(MapConfig.getInstance().reactContext, new InputtipsQuery("", ""));
        inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tipList, int rCode) {
                if (tipList == null || tipList.size() <= 0) {
                    // Unlike the POI callback, this rejection message includes the SDK result code
                    // rCode.
                    suggestionPromise.reject("-1", "搜素失败：" + rCode);
                    return;
                }
                WritableArray poiArray = Arguments.createArray();
                WritableMap tipsData = Arguments.createMap();
                for (Tip t : tipList) {
                    WritableMap poiObj = Arguments.createMap();
                    LatLonPoint point = t.getPoint();
                    if (point == null) {
                        continue;
                    }
                    poiObj.putString("address", t.getAddress());
                    poiObj.putString("district", t.getDistrict());
                    poiObj.putString("name", t.getName());
                    poiObj.putString("poiId", t.getPoiID());
                    poiObj.putString("typeCode", t.getTypeCode());
                    poiObj.putString("adcode", t.getAdcode());
                    poiObj.putDouble("latitude", point.getLatitude());
                    poiObj.putDouble("longitude", point.getLongitude());
                    poiArray.pushMap(poiObj);
                }
                tipsData.putInt("type", searchType);
                tipsData.putInt("code", AMapException.CODE_AMAP_SUCCESS);
                tipsData.putArray("poiList", poiArray);
                suggestionPromise.resolve(tipsData);
            }
        });
    }

    private Promise poiPromise;

    public void searchInCity(String city, String keyword, int pageNum, Promise promise) {
        poiPromise = promise;
        searchType = 0;
        PoiSearchV2.Query query = new PoiSearchV2.Query(keyword, "", city);
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，选用POI搜索类型时建议填写类型代码，码表可以参考下方
        //第三个参数表示POI搜索区域，可以是市级的省略市，例如 北京，也可以是城市区号与名字 010北京
        if (!TextUtils.isEmpty(city)) {
            //查询该城市
            query.setCityLimit(true);
        } else {
            //查询全国范围内的
            query.setCityLimit(false);
        }
        query.setPageNum(pageNum);
        if (poiSearch == null) initPoiSearch();
        poiSearch.setQuery(query);
        // searchNearby sets a bound on this same object, so clearing it keeps a city search that
        // follows a nearby search from staying inside the old circle.
        poiSearch.setBound(null);
        poiSearch.searchPOIAsyn();
    }

    private Promise suggestionPromise;

    public void requestSuggestion(String city, String poiName, Promise promise) {
        suggestionPromise = promise;
        // InputtipsQuery takes the typed text first and the city second.
        InputtipsQuery inputQuery = new InputtipsQuery(poiName, city);
        if (inputtips == null) initInputtipsListener();
        inputtips.setQuery(inputQuery);
        inputtips.requestInputtipsAsyn();
    }


    /**
     * The next suggestion request creates inputtips again.
     */
    public void releaseInputtips() {
        inputtips = null;
    }

    /**
     * The next POI search creates poiSearch again.
     */
    public void releasePoiSearch() {
        poiSearch = null;
    }

    /**
     * 周边搜索 POI
     *
     * @param options 包含搜索参数的 ReadableMap，包括：
     *                - latitude: 搜索中心点纬度
     *                - longitude: 搜索中心点经度
     *                - radius: 搜索半径（米）
     *                - keyword: 搜索关键词
     *                - pageNum: 请求页码（可选）
     * @param promise 返回 Promise
     */
    public void searchNearby(ReadableMap options, Promise promise) {
        // Latitude, longitude and keyword are read without a hasKey check, unlike radius and
        // pageNum below.
        double lat = options.getDouble("latitude");
        double lon = options.getDouble("longitude");
        String keyword = options.getString("keyword");
        searchType = 1;
        poiPromise = promise;

        // Missing keys fall back to a 1000 m radius and page 1; for example, {latitude, longitude,
        // keyword} alone searches a 1000 m circle and returns the first page.
        int radius = options.hasKey("radius") ? options.getInt("radius") : 1000;
        int pageNum = options.hasKey("pageNum") ? options.getInt("pageNum") : 1;

        // The city argument is empty, so the bound set below is what limits the area.
        PoiSearchV2.Query query = new PoiSearchV2.Query(keyword, "", "");
        query.setCityLimit(true);
        query.setPageNum(pageNum);
        if (poiSearch == null) initPoiSearch();
        poiSearch.setQuery(query);//设置查询条件

        // 设置中心点和半径
        PoiSearchV2.SearchBound bound = new PoiSearchV2.SearchBound(new LatLonPoint(lat, lon), radius, true);
        poiSearch.setBound(bound);
        poiSearch.searchPOIAsyn();
    }


}
