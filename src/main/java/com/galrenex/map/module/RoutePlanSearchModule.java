/*
 * Exposes driving, walking and riding route searches to React Native through the AMap navigation
 * SDK and returns the calculated routes through a promise. Each search method obtains the AMapNavi
 * instance on demand, registers this module as its listener, stores the caller's promise in
 * searchPromise, turns the option map into start and end nodes with getPlanNode and starts an
 * asynchronous calculation. The SDK later calls onCalculateRouteSuccess or
 * onCalculateRouteFailure, which either rejects searchPromise or converts the paths the SDK holds
 * into route maps and resolves them through groupResult. Only one promise is held at a time, so a
 * new search replaces the one waiting for an earlier result. Most other listener callbacks have
 * empty bodies, and transitRoutePlan has an empty body too.
 */
package com.galrenex.map.module;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.PathPlanningErrCode;
import com.amap.api.navi.enums.PathPlanningStrategy;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.galrenex.map.module.navi.ble.NaviEventHelper;
import com.galrenex.map.module.navi.bean.PlanNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoutePlanSearchModule extends ReactContextBaseJavaModule implements AMapNaviListener {

    /**
     * Tag passed to sendLog by every debug message in this module.
     */
    private String TAG = "RoutePlanSearchModule";

    /**
     * Shared module cached by getInstance; modules built directly with the public constructor are
     * not stored here.
     */
    private static RoutePlanSearchModule instance;

    public RoutePlanSearchModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    private ReactApplicationContext reactContext;

    @Override
    public String getName() {
        return "RoutePlanSearchModule";
    }

    /**
     * Debug text goes through NaviEventHelper with the application context rather than being
     * printed locally.
     */
    private void sendLog(String tag, String log) {
        NaviEventHelper.sendDebugLog(reactContext.getApplicationContext(), tag, log);
    }

    /**
     * Creates the shared module once, re-checking under the class lock so two racing threads do
     * not both construct it; once it exists, the reactContext argument of later calls is ignored.
     */
    public static RoutePlanSearchModule getInstance(@Nullable ReactApplicationContext reactContext) {
        if (null == instance) {
            synchronized (RoutePlanSearchModule.class) {
                if (null == instance)
                    instance = new RoutePlanSearchModule(reactContext);
            }
        }
        return instance;
    }

    /**
     * Null until initNavi succeeds; each search method calls initNavi when it is null and rejects
     * its promise if it stays null.
     */
    private AMapNavi aMapNavi;

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {
    }

    @Override
    public void onInitNaviFailure() {

        sendLog(TAG, "onInitNaviFailure=");
    }

    @Override
    public void onInitNaviSuccess() {

        sendLog(TAG, "onInitNaviSuccess=");
    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }


    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        sendLog(TAG, "onCalculateRouteFailure=="+"code:" + aMapCalcRouteResult.getErrorCode() + ",detail:" + aMapCalcRouteResult.getErrorDetail());
        // The stored promise is rejected by the error code, as onCalculateRouteSuccess maps it.
        onCalculateRouteSuccess(aMapCalcRouteResult);
    }

    @Override
    public void onCalculateRouteFailure(int i) {
    }


    @Override
    public void onGpsSignalWeak(boolean b) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    /**
     * Settles searchPromise for both success and failure, since the failure callback forwards
     * here; a zero error code resolves with the routes and any other code rejects.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // A null result rejects with a fixed "not found" message and skips all further checks.
        if (aMapCalcRouteResult == null) {

            searchPromise.reject("-1", "抱歉，未找到结果");
            return;
        }
        sendLog(TAG,"===aMapCalcRouteResult:" + aMapCalcRouteResult.getErrorCode());
        /* 这些错误码表示起终点或途经点有歧义 */
        if (aMapCalcRouteResult.getErrorCode() == PathPlanningErrCode.ERROR_NOROADFORENDPOINT
                || aMapCalcRouteResult.getErrorCode() == PathPlanningErrCode.ERROR_NOROADFORSTARTPOINT
                || aMapCalcRouteResult.getErrorCode() == PathPlanningErrCode.ERROR_NOROADFORWAYPOINT
                || aMapCalcRouteResult.getErrorCode() == PathPlanningErrCode.ERROR_STARTPOINT
                || aMapCalcRouteResult.getErrorCode() == PathPlanningErrCode.ERROR_WAYPOINT) {
            // The five start, end and waypoint codes reject with the code prefixed to a fixed
            // ambiguity message, for example "<code>:..."; any other non-zero code gets the
            // generic not-found message in the next branch.
            searchPromise.reject("-1", aMapCalcRouteResult.getErrorCode() + ":" + "起终点或途经点地址有岐义");

        } else if (aMapCalcRouteResult.getErrorCode() != 0) {
            searchPromise.reject("-1", aMapCalcRouteResult.getErrorCode() + ":" + "抱歉，未找到结果");

        } else if (aMapCalcRouteResult.getErrorCode() == 0) {
            int[] routeids = aMapCalcRouteResult.getRouteid();
            for (int i = 0; i < routeids.length; i++) {
                String routeIdMsg = "routeids==" + routeids[i];
            }
            // The routes come from the paths held by the AMapNavi instance, not from the result
            // object; each path, keyed by its route id, becomes one entry, so two held paths give
            // a routes array of two maps.
            HashMap<Integer, AMapNaviPath> naviPaths = aMapNavi.getNaviPaths();
            WritableArray routes = Arguments.createArray();
            for (Integer key : naviPaths.keySet()) {
                AMapNaviPath aMapNaviPath = naviPaths.get(key);
                WritableMap route = Arguments.createMap();
                WritableArray steps = Arguments.createArray();
                List<AMapNaviStep> aMapNaviSteps = aMapNaviPath.getSteps();

                // The path id and the map key are sent as strings, and the same key is also sent
                // as the integer routeId.
                route.putString("path", aMapNaviPath.getPathid() + "");
                route.putString("key", key + "");
                route.putInt("routeId", key);
                route.putString("title", aMapNaviPath.getLabels());
                route.putInt("distance", aMapNaviPath.getAllLength());
                route.putInt("duration", aMapNaviPath.getAllTime());
                route.putInt("cost", aMapNaviPath.getTollCost());

                for (AMapNaviStep aMapNaviStep : aMapNaviSteps) {
                    WritableMap step = Arguments.createMap();
                    WritableArray points = Arguments.createArray();

                    // Only direction, duration and distance carry step data; the three instruction
                    // fields are always sent as empty strings.
                    step.putInt("direction", aMapNaviStep.getIconType()); /* 方向 */
                    step.putString("entranceInstructions", ""); /* 入口说明 */
                    step.putString("exitInstructions", "");/* 出口说明 */
                    step.putString("instructions", "");/* 说明 */
                    step.putInt("duration", aMapNaviStep.getTime());/* 持续时间 */
                    step.putInt("distance", aMapNaviStep.getLength());/* 距离 */
                    route.putInt("cost", aMapNaviPath.getTollCost());/* 过路费 */
                    // Each step coordinate becomes a {latitude, longitude} map in wayPoints,
                    // keeping the SDK's order.
                    List<NaviLatLng> coord = aMapNaviStep.getCoords();
                    for (NaviLatLng point : coord) {
                        WritableMap p = Arguments.createMap();
                        p.putDouble("latitude", point.getLatitude());                       /* 纬度 */
                        p.putDouble("longitude", point.getLongitude());                     /* 经度 */
                        points.pushMap(p);
                    }
                    step.putArray("wayPoints", points);
                    steps.pushMap(step);
                }
                route.putArray("allStep",steps);
                routes.pushMap(route);
            }
            // Wraps the collected routes and resolves the stored promise.
            groupResult(routes);
        } else {
            searchPromise.reject("-1", aMapCalcRouteResult.getErrorCode() + "");
        }

    }



    /**
     * Promise of the most recent search; overwritten by every search call and settled by the route
     * callbacks or by getPlanNode.
     */
    private Promise searchPromise;


    /**
     * Driving search with optional waypoints and policy; ridingType 2 adds motorcycle car info,
     * while other riding types calculate a plain driving route.
     */
    @ReactMethod
    public void drivingRouteSearch(ReadableMap option, Promise promise) {
        // Gets the navigator on first use; if initNavi fails, the promise is rejected with an
        // empty message and nothing else runs.
        if (aMapNavi == null) {
            initNavi();
            if (aMapNavi == null) {
                promise.reject("-1", "");
                return;
            }
        }
        // Removing before adding keeps this module from being registered a second time when
        // searches repeat.
        aMapNavi.removeAMapNaviListener(this);
        aMapNavi.addAMapNaviListener(this);

        int trafficMode = 0;
        if (option.hasKey("trafficPolicyType")) {
            trafficMode = option.getInt("trafficPolicyType");
            /* 路况类型，读取后未使用 */
        }

        int drivingPolicy = 0;
        if (option.hasKey("drivingPolicyType")) {
            drivingPolicy = option.getInt("drivingPolicyType");
        }

        ReadableArray wayPoints = null;
        if (option.hasKey("wayPoints")) {
            wayPoints = option.getArray("wayPoints");
        }
        // ridingType 1 gives ELECTRIC_BIKE, 2 gives MOTOR, and 0, a missing key or any other value
        // gives BIKE.
        Type.Riding riding = Type.toRiding(option.hasKey("ridingType") ? option.getInt("ridingType") : 0);
        sendLog(TAG, "drivingRouteSearch, riding type: " + riding);
        /* 传入数据格式 骑行类型 0：自行车 1：二轮电车 2：摩托车*/

        String carNumber = option.hasKey("carNumber") ? option.getString("carNumber") : ""; /* 二轮电车 摩托车获取车牌号*/
        // Stored before getPlanNode runs, because getPlanNode rejects invalid options through
        // searchPromise.
        this.searchPromise = promise;
        Map<String, PlanNode> planNodeMap = getPlanNode(option);
        PlanNode startNode = planNodeMap.get("startNode");
        PlanNode endNode = planNodeMap.get("endNode");
        List<NaviPoi> poiList = new ArrayList<>();
        // Each waypoint must carry latitude and longitude and becomes a NaviPoi with an empty name
        // and id, in array order.
        if (wayPoints != null) {
            for (int i = 0; i < wayPoints.size(); i++) {
                ReadableMap readableMap = wayPoints.getMap(i);
                LatLng wayPointLatLng = new LatLng(readableMap.getDouble("latitude"), readableMap.getDouble("longitude"));
                poiList.add(new NaviPoi("", wayPointLatLng, ""));
            }
        }

        /* 将 drivingPolicyType 映射为高德驾车算路策略 */
        int strategyType;
        // For example drivingPolicyType 2 selects the shortest-distance strategy, and an unknown
        // value such as 7 falls back to the default strategy.
        switch (drivingPolicy) {
            case 0:
                strategyType = PathPlanningStrategy.DRIVING_DEFAULT;
                break;
            case 1:
                strategyType = PathPlanningStrategy.DRIVING_AVOID_CONGESTION;
                break;
            case 2:
                strategyType = PathPlanningStrategy.DRIVING_SHORTEST_DISTANCE;
                break;
            case 3:
                strategyType = PathPlanningStrategy.DRIVING_SAVE_MONEY;
                break;
            default:
                strategyType = PathPlanningStrategy.DRIVING_DEFAULT;
        }


        // If either node is missing, no calculation starts and this method does not settle the
        // promise.
        if (aMapNavi != null && endNode != null && startNode != null) {
            // Clears car info left by an earlier motorcycle search so a later plain driving search
            // is not calculated with it.
            aMapNavi.setCarInfo(null);

            // Only MOTOR sets car info: a fixed displacement of 100 and the plate number when one
            // was given.
            if (riding == Type.Riding.MOTOR) {
                AMapCarInfo carInfo = new AMapCarInfo();
                carInfo.setCarType("11");   /* 车类型 11：摩托车 */
                carInfo.setMotorcycleCC(100);
                if (!TextUtils.isEmpty(carNumber)) {
                    carInfo.setCarNumber(carNumber);
                }
                aMapNavi.setCarInfo(carInfo);
            }
            // Coordinates take priority; the address form is used only when a location is missing
            // and both addresses are non-empty, and otherwise no calculation starts.
            if (startNode.getLocation() != null && endNode.getLocation() != null) {
                LatLng startLng = new LatLng(startNode.getLocation().latitude, startNode.getLocation().longitude);
                LatLng endLng = new LatLng(endNode.getLocation().latitude, endNode.getLocation().longitude);
                NaviPoi startPoi = new NaviPoi("", startLng, "");
                NaviPoi endPoi = new NaviPoi("", endLng, "");
                boolean isSuccess = aMapNavi.calculateDriveRoute(startPoi, endPoi, poiList, strategyType);
                sendLog(TAG,"--calculateDriveRoute : " + isSuccess);
            } else if (!TextUtils.isEmpty(startNode.getAddress()) && !TextUtils.isEmpty(endNode.getAddress())) {
                NaviPoi startPoi = new NaviPoi(startNode.getAddress(), null, "");
                NaviPoi endPoi = new NaviPoi(endNode.getAddress(), null, "");
                aMapNavi.calculateDriveRoute(startPoi, endPoi, poiList, strategyType);
            }
        }
    }

    @ReactMethod
    public void transitRoutePlan(ReadableMap option, Promise promise) {
        //不做业务逻辑

    }

    /**
     * Walking search that accepts only coordinates, with no strategy or waypoints.
     */
    @ReactMethod
    public void walkingRouteSearch(ReadableMap option, Promise promise) {
        if (aMapNavi == null) {
            initNavi();
            if (aMapNavi == null) {
                promise.reject("-1", "");
                return;
            }
        }
        aMapNavi.removeAMapNaviListener(this);
        aMapNavi.addAMapNaviListener(this);
        // Stored before the key check, so searchPromise already points at this call when it is
        // rejected below.
        this.searchPromise = promise;
        // Requiring both location keys means getPlanNode always takes its coordinate branch here.
        if (!option.hasKey("startLocation") || !option.hasKey("endLocation")) {
            promise.reject("-1", "步行路线需传入startLocation与endLocation");
            return;
        }
        Map<String, PlanNode> planNodeMap = getPlanNode(option);
        PlanNode startNode = planNodeMap.get("startNode");
        PlanNode endNode = planNodeMap.get("endNode");

        if (aMapNavi != null) {
            // Clears any motorcycle car info left by an earlier driving search.
            aMapNavi.setCarInfo(null);
            NaviLatLng startLng = new NaviLatLng(startNode.getLocation().latitude, startNode.getLocation().longitude);
            NaviLatLng endLng = new NaviLatLng(endNode.getLocation().latitude, endNode.getLocation().longitude);
            aMapNavi.calculateWalkRoute(startLng, endLng);
        }
    }

    /**
     * ridingType selects ride or electric-bike calculation, and both ask for
     * TravelStrategy.MULTIPLE. MOTOR starts no calculation here and rejects the promise; motorcycle
     * routing goes through drivingRouteSearch with ridingType 2.
     */
    @ReactMethod
    public void bikingRouteSearch(ReadableMap option, Promise promise) {
        if (aMapNavi == null) {
            initNavi();
            if (aMapNavi == null) {
                promise.reject("-1", "");
                return;
            }
        }
        aMapNavi.removeAMapNaviListener(this);
        aMapNavi.addAMapNaviListener(this);
        Type.Riding riding = Type.toRiding(option.hasKey("ridingType") ? option.getInt("ridingType") : 0);
        sendLog(TAG,"bikingRouteSearch, riding type: " + riding);
        // Stored before getPlanNode, which may reject through it.
        this.searchPromise = promise;
        Map<String, PlanNode> planNodeMap = getPlanNode(option);
        PlanNode startNode = planNodeMap.get("startNode");
        PlanNode endNode = planNodeMap.get("endNode");

        // As in the driving search, missing nodes leave no calculation started and the promise
        // unsettled by this method.
        if (aMapNavi != null && endNode != null && startNode != null) {
            aMapNavi.setCarInfo(null);
            aMapNavi.setIsNaviTravelView(true);
            if (startNode.getLocation() != null && endNode.getLocation() != null) {
                LatLng startLng = new LatLng(startNode.getLocation().latitude, startNode.getLocation().longitude);
                LatLng endLng = new LatLng(endNode.getLocation().latitude, endNode.getLocation().longitude);
                // BIKE and ELECTRIC_BIKE start their own calculations; MOTOR rejects at once and
                // starts none.
                switch (riding) {
                    case BIKE:
                        aMapNavi.calculateRideRoute(new NaviPoi("", startLng, ""), new NaviPoi("", endLng, ""), TravelStrategy.MULTIPLE);
                        break;
                    case MOTOR:
                        promise.reject("-1", "摩托车路线需用drivingRouteSearch");
                        break;
                    case ELECTRIC_BIKE:
                        aMapNavi.calculateEleBikeRoute(new NaviPoi("", startLng, ""), new NaviPoi("", endLng, ""), TravelStrategy.MULTIPLE);
                        break;
                }
            } else if (!TextUtils.isEmpty(startNode.getAddress()) && !TextUtils.isEmpty(endNode.getAddress())) {
                // The same choice by riding type, with NaviPoi carrying only the address and no
                // coordinates.
                switch (riding) {
                    case BIKE:/*自行车算路，NaviPoi经纬度可缺省*/
                        aMapNavi.calculateRideRoute(new NaviPoi(startNode.getAddress(), null, ""), new NaviPoi(endNode.getAddress(), null, ""), TravelStrategy.MULTIPLE);
                        break;
                    case ELECTRIC_BIKE:
                        aMapNavi.calculateEleBikeRoute(new NaviPoi(startNode.getAddress(), null, ""), new NaviPoi(endNode.getAddress(), null, ""), TravelStrategy.MULTIPLE);
                        break;
                    case MOTOR:
                        promise.reject("-1", "摩托车路线需用drivingRouteSearch");
                        break;
                }
            }
        }
    }

    @Override
    public void onPlayRing(int i) {

    }


    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onArriveDestination() {

    }

    /**
     * Resolves searchPromise with a map shaped {routes: [...], code: 0}; only the zero-code branch
     * of onCalculateRouteSuccess calls it.
     */
    public void groupResult(WritableArray routes) {
        WritableMap result = Arguments.createMap();
        result.putArray("routes", routes);
        result.putInt("code", 0);
        this.searchPromise.resolve(result);
    }

    /**
     * Fetches the SDK's navigator for the application context and stops its GPS; any exception is
     * printed and swallowed, leaving aMapNavi null so the calling search rejects.
     */
    public void initNavi() {
        try {
            aMapNavi = AMapNavi.getInstance(reactContext.getApplicationContext());
            aMapNavi.stopGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the start and end nodes under the keys "startNode" and "endNode". Coordinates are
     * used only when both startLocation and endLocation are present; otherwise nodes are built
     * from addresses and city codes. Missing address or city keys become "", and the values are
     * trimmed; missing city keys, or else an empty address, reject searchPromise.
     */
    public Map<String, PlanNode> getPlanNode(ReadableMap option) {
        PlanNode startNode;
        PlanNode endNode;
        String message = "";
        Map<String, PlanNode> map = new HashMap<>();
        String startAdmincode;
        String endAdmincode;
        String startAddress = "";
        String endAddress = "";
        // Coordinates need both keys; with only one of them the address branch runs instead and
        // the given location is ignored.
        if (option.hasKey("startLocation") && option.hasKey("endLocation")) {
            ReadableMap startLocation = option.getMap("startLocation");
            ReadableMap endLocation = option.getMap("endLocation");
            LatLng startLatlng = new LatLng(startLocation.getDouble("latitude"), startLocation.getDouble("longitude"));
            LatLng endLatlng = new LatLng(endLocation.getDouble("latitude"), endLocation.getDouble("longitude"));
            startNode = PlanNode.fromLocation(startLatlng);
            endNode = PlanNode.fromLocation(endLatlng);
        } else {


            boolean hasCity = option.hasKey("city");
            boolean hasStartCity = option.hasKey("startCity");
            boolean hasEndCity = option.hasKey("endCity");
            startAddress = option.hasKey("startAddress") ? option.getString("startAddress") : "";
            endAddress = option.hasKey("endAddress") ? option.getString("endAddress") : "";
            startAdmincode = option.hasKey("startCity") ? option.getString("startCity") : "";
            endAdmincode = option.hasKey("endCity") ? option.getString("endCity") : "";
            // A shared city overrides startCity and endCity; for example city "A" with startCity
            // "B" gives both nodes admin code "A".
            if (hasCity) {
                startAdmincode = option.getString("city");
                endAdmincode = option.getString("city");
            } else if (!hasEndCity || !hasStartCity) {/* startCity 与 endCity 缺一不可 */
                message = "city参数未传入, endCity、startCity与city需传入一组！";
            }
            // The address check runs only when no city message was recorded, so at most one
            // message is sent and the city problem wins.
            if (message.equals("") && (startAddress.trim().isEmpty() || endAddress.trim().isEmpty())) {
                message = "startAddress与endAddress不能为空";
            }
            // Nodes are built even when a message was recorded, so the caller receives nodes and
            // its own checks decide whether a calculation starts.
            startNode = PlanNode.fromPoi(startAdmincode.trim(), startAddress.trim());
            endNode = PlanNode.fromPoi(endAdmincode.trim(), endAddress.trim());
        }
        // A non-empty message rejects the promise stored by the caller, which is why each search
        // stores searchPromise before calling here.
        if (!message.equals("")) {
            searchPromise.reject("-1", message);
        }
        map.put("startNode", startNode);
        map.put("endNode", endNode);
        return map;
    }
}
