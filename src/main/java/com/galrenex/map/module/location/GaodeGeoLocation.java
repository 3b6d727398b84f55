/*
 * Wraps the Gaode location SDK for a React Native bridge. Continuous location fixes are pushed to
 * JavaScript as "mapLocation" device events, while geocode and reverse geocode requests answer
 * through a promise. The constructor builds the option first and then the client, so the client
 * starts out with that option. start, stop and updateOptions all act on that one shared client.
 * Each geocode request builds its own search object, whose listener turns the SDK result into a
 * map and resolves or rejects that request's promise.
 */
package com.galrenex.map.module.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.galrenex.map.permission.MapEventHelper;
import com.galrenex.map.module.MapConfig;

import java.util.List;

public class GaodeGeoLocation {
    /**
     * A single SDK client, created once in the constructor and then shared by start, stop and
     * updateOptions.
     */
    private AMapLocationClient locationClient;
    /**
     * Built by configureLocationOption and later changed in place by updateOptions, which then
     * sets it on the client again.
     */
    private AMapLocationClientOption locationOption;

    /**
     * Order matters here: the option must exist before createLocationClient runs, because that
     * method only applies the option when it is non-null.
     */
    public GaodeGeoLocation() {
        configureLocationOption();
        //初始化定位
        createLocationClient(MapConfig.getInstance().reactContext);
    }

    /**
     * Each geocode and reverse geocode request gets a GeocodeSearch of its own whose listener
     * settles that request's promise: the SDK hands an answer to the listener its search holds
     * when the answer comes, so requests sharing one search would settle each other's promises.
     * If GeocodeSearch construction throws, the promise is rejected and null is returned.
     */
    private GeocodeSearch newGeocodeSearch(Promise promise) {
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(MapConfig.getInstance().reactContext);
            setGeocodeSearchListener(geocodeSearch, promise);
            return geocodeSearch;
        } catch (AMapException e) {
            e.printStackTrace();
            // After this rejection the caller gets null and must not send a query; geocode and
            // reverseGeocode both check for that.
            promise.reject("-1", e.getErrorMessage());
            return null;
        }
    }

    /**
     * Both callbacks reject with code "-1" and a message of "resultID:" followed by the SDK code.
     * A result is resolved only when the success code comes with a usable result, so a success
     * code with an empty address list still rejects, carrying the success code itself in the
     * message.
     */
    private void setGeocodeSearchListener(GeocodeSearch geocodeSearch, Promise promise) {
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
             @Override
             public void onGeocodeSearched(GeocodeResult result, int rCode) {
                WritableMap writeableMap = Arguments.createMap();
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    // Only the first candidate address is used; any further matches are dropped.
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        writeableMap.putDouble("longitude", address.getLatLonPoint().getLongitude());
                        writeableMap.putDouble("latitude", address.getLatLonPoint().getLatitude());
                        writeableMap.putString("address", address.getFormatAddress());
                        // Filled with an empty string so that JavaScript sees the same key here as
                        // in the reverse geocode result.
                        writeableMap.putString("locationDescribe", "");//位置语义化描述
                        writeableMap.putString("city", address.getCity());// 市
                        writeableMap.putString("country", address.getCountry());// 国家
                        writeableMap.putString("province", address.getProvince());//省
                        writeableMap.putString("district", address.getDistrict());//  区
                        promise.resolve(writeableMap);
                    }else {
                        promise.reject("-1", "resultID:" + rCode);
                    }
                }else {
                    promise.reject("-1", "resultID:" + rCode);
                }
            }

             @Override
             public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                WritableMap writeableMap = Arguments.createMap();
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null) {
                        RegeocodeAddress address = result.getRegeocodeAddress();
                        RegeocodeQuery query = result.getRegeocodeQuery();
                        // The coordinates come from the query point, not from the address, so the
                        // resolved map echoes back the latitude and longitude the caller passed
                        // in.
                        writeableMap.putDouble("longitude", query.getPoint().getLongitude());
                        writeableMap.putDouble("latitude", query.getPoint().getLatitude());
                        writeableMap.putString("address", address.getFormatAddress());
                        writeableMap.putString("locationDescribe", address.getStreetNumber().getStreet());//位置语义化描述
                        writeableMap.putString("city", address.getCity());// 市
                        writeableMap.putString("cityCode", address.getCityCode());
                        writeableMap.putString("country", address.getCountry());// 国家
                        writeableMap.putString("countryCode", address.getCountryCode());
                        writeableMap.putString("province", address.getProvince());//省
                        writeableMap.putString("district", address.getDistrict());//  区
                        writeableMap.putString("town", address.getTownship());//街道名称

                        // poiList is added only when the SDK returns at least one POI; with none,
                        // the key is absent rather than holding an empty array.
                        WritableArray array = Arguments.createArray();
                        List<PoiItem> poiItems = address.getPois();
                        if (poiItems != null && poiItems.size() > 0){
                            for (PoiItem poi : poiItems) {
                                WritableMap map = Arguments.createMap();
                                map.putString("name",poi.getTitle());
                                map.putString("address",poi.getSnippet());
                                map.putString("city",poi.getCityName());
                                map.putDouble("latitude",poi.getLatLonPoint().getLatitude());
                                map.putDouble("longitude",poi.getLatLonPoint().getLongitude());
                                map.putString("direction",poi.getDirection());
                                // The numeric distance is sent as text, so a distance of 35
                                // becomes "35".
                                map.putString("distance", String.valueOf(poi.getDistance()));
                                array.pushMap(map);
                            }
                            writeableMap.putArray("poiList",array);
                        }
                        promise.resolve(writeableMap);
                    }else {
                        promise.reject("-1", "resultID:" + rCode);
                    }
                }else {

                    promise.reject("-1", "resultID:" + rCode);
                }
            }
        });
    }

    private void createLocationClient(ReactApplicationContext reactApplicationContext) {
        try {
            //更新隐私状态。在激活定位前，需通过如下接口设置用户同意，否则定位功能无法使用
            AMapLocationClient.updatePrivacyAgree(reactApplicationContext.getApplicationContext(), true);
            locationClient = new AMapLocationClient(reactApplicationContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationOption != null) {
            locationClient.setLocationOption(locationOption);
        }
        // Once the client is started, each fix the SDK delivers becomes at most one "mapLocation"
        // event.
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An event is emitted only when the latitude or the longitude is above zero; a fix
                // reported as (0, 0) is dropped without any event.
                if (aMapLocation.getLatitude() >0 || aMapLocation.getLongitude() > 0) {
                    WritableMap writeableMap = Arguments.createMap();
                    writeableMap.putString("addrStr", aMapLocation.getAddress());// 地址
                    writeableMap.putString("locationDescribe", aMapLocation.getDescription());// 位置语义化信息
                    writeableMap.putString("adCode", aMapLocation.getAdCode());// 地址码
                    writeableMap.putString("city", aMapLocation.getCity());// 市
                    writeableMap.putString("cityCode", aMapLocation.getCityCode());// 市地址码
                    writeableMap.putString("country", aMapLocation.getCountry());// 国家
                    writeableMap.putString("countryCode", "");// 国家地址码
                    writeableMap.putString("province", aMapLocation.getProvince());//省
                    writeableMap.putString("district", aMapLocation.getDistrict());//  区
                    writeableMap.putString("locationWhere", aMapLocation.getLocationDetail());//定位详情
                    writeableMap.putString("street", aMapLocation.getStreet());// 街道
                    writeableMap.putString("streetNumber", aMapLocation.getStreetNum());// 街道号码
                    writeableMap.putString("coordinateType", aMapLocation.getCoordType());// 坐标类型
                    // The SDK accuracy value is published under the key "radius".
                    writeableMap.putDouble("radius", aMapLocation.getAccuracy());//定位精度
                    writeableMap.putDouble("latitude", aMapLocation.getLatitude());//获取纬度
                    writeableMap.putDouble("longitude", aMapLocation.getLongitude());//获取经度
                    writeableMap.putDouble("speed", aMapLocation.getSpeed());// 获取速度，单位为m/s
                    writeableMap.putDouble("direction", aMapLocation.getBearing());//方向信息
                    writeableMap.putString("buildingId", aMapLocation.getBuildingId());//获取建筑物id
                    writeableMap.putString("town", aMapLocation.getDistrict());
                    writeableMap.putString("street", aMapLocation.getStreet());//获取街道信息
                    writeableMap.putString("floor", aMapLocation.getFloor());//获取楼层信息
                    writeableMap.putInt("locationType", aMapLocation.getLocationType());//定位结果来源
                    MapEventHelper.emitDeviceEvent("mapLocation", writeableMap);
                }
            }
        });
    }

    /**
     * Defaults: an 8000 ms interval, address lookup on, GPS results preferred and high accuracy
     * mode. updateOptions later rewrites the interval, the mode and the address flag on this same
     * object.
     */
    private void configureLocationOption() {
        //设置定位间隔,单位毫秒
        locationOption = new AMapLocationClientOption();
        locationOption.setInterval(8000);
        //设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(true);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
    }

    /**
     * If newGeocodeSearch returned null, the promise has already been rejected and no query is
     * sent. Otherwise the answer arrives later through onGeocodeSearched.
     */
    public void geocode(String address,String city,Promise promise){
        GeocodeSearch geocodeSearch = newGeocodeSearch(promise);
        GeocodeQuery query = new GeocodeQuery(address,city);
        if (geocodeSearch != null) geocodeSearch.getFromLocationNameAsyn(query);// 异步地理编码请求
    }

    /**
     * A running client is stopped but not restarted, so the new settings take effect only on the
     * next start. A missing scanSpan resets the interval to 8000 instead of keeping an earlier
     * value: for example, {} after {scanSpan: 2000} gives 8000 ms. Sensor use changes only when
     * needDeviceDirect is present.
     */
    public void updateOptions(ReadableMap readableMap) {
        if (locationClient.isStarted())
            locationClient.stopLocation();
        int interval = 8000;
        if (readableMap.hasKey("scanSpan")) {
            interval = readableMap.getInt("scanSpan");
        }
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setInterval(interval);
        locationOption.setNeedAddress(true);
        locationOption.setMockEnable(true);
        if (readableMap.hasKey("needDeviceDirect")) {
            locationOption.setSensorEnable(readableMap.getBoolean("needDeviceDirect"));
        }
        locationClient.setLocationOption(locationOption);
    }

    /**
     * Uses the same null handling as geocode; the result is delivered later through
     * onRegeocodeSearched.
     */
    public void reverseGeocode(double latitude, double longitude, Promise promise){
        GeocodeSearch geocodeSearch = newGeocodeSearch(promise);
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // 1000 is the search radius passed to the SDK around the point, and GeocodeSearch.AMAP
        // tells the SDK which coordinate system the point uses.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint,1000,GeocodeSearch.AMAP);
        // 异步逆地理编码请求
        if (geocodeSearch != null) geocodeSearch.getFromLocationAsyn(query);
    }

    public void stop() {
        locationClient.stopLocation();
    }

    /**
     * Stopping first lets a running client restart, so it picks up any option set since it began.
     */
    public void start() {
        if (locationClient.isStarted()) {
            locationClient.stopLocation();
        }
        locationClient.startLocation();
    }
}
