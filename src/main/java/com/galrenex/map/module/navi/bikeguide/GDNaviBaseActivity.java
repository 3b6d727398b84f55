/*
 * Shared base for navigation screens built on the AMap navigation SDK. onCreate reads the route
 * and device settings from the launching Intent, then gets the shared AMapNavi instance and
 * registers this activity as its navigation and parallel-road listener. Most SDK callbacks are
 * left empty for subclasses to override. Two of them hand over to the subclass's startNavigation:
 * a successful route calculation reported with route ids, and a change of view show mode. naviView
 * is never created here; a subclass must create it, because the pause, resume and destroy
 * callbacks pass to it without a null check.
 */
package com.galrenex.map.module.navi.bikeguide;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.galrenex.map.module.Type;
import com.galrenex.map.module.navi.ble.DialogStatus;

import java.util.ArrayList;
import java.util.List;

public abstract class GDNaviBaseActivity extends Activity implements AMapNaviListener,
        AMapNaviViewListener, ParallelRoadListener {
    private static final String TAG = GDNaviBaseActivity.class.getSimpleName();

    //普通导航参数
    protected NaviLatLng startPoint;
    private double startLatitude;
    private double startLongitude;
    protected NaviLatLng endPoint;    //终点坐标
    private double endLatitude;
    private double endLongitude;
    protected int routeId;
    protected Type.Riding ridingType;
    protected List<NaviLatLng> waypoints = new ArrayList<NaviLatLng>();
    protected int orientation;
    protected Type.Mirror wifiType;
    protected String wifiName;
    protected String wifiPassword;
    protected String deviceKey;
    protected AMapNavi aMapNavi;
    protected AMapNaviView naviView;
    private static boolean initialized = false;

    /**
     * If getInstance throws AMapException, the error is printed and aMapNavi may stay null, so
     * later code has to check it, as onDestroy does.
     */
    private void initNavi() {

        // 获取 AMapNavi 实例
        try {
            aMapNavi = AMapNavi.getInstance(getApplicationContext());
            aMapNavi.addAMapNaviListener(this);
            aMapNavi.addParallelRoadListener(this);

            // Turns on the SDK's own voice playback and starts GPS before any route is calculated.
            aMapNavi.setUseInnerVoice(true, true);
            aMapNavi.startGPS();
            aMapNavi.setEmulatorNaviSpeed(100);

        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    /**
     * Every value has a fallback, so a missing extra never throws. Coordinates default to 0,
     * routeId to -1 and orientation to 0. The three text values default to empty strings, so they
     * are never null.
     */
    private void readIntentExtras() {

        if (getIntent() != null) {
            startLatitude = getIntent().getDoubleExtra("startLatitude", 0);
            startLongitude = getIntent().getDoubleExtra("startLongitude", 0);
            endLatitude = getIntent().getDoubleExtra("endLatitude", 0);
            endLongitude = getIntent().getDoubleExtra("endLongitude", 0);
            routeId = getIntent().getIntExtra("routeId", -1);
            // Index 1 is the fallback for the riding type, and Type.toRiding converts the index.
            int ridingIndex = getIntent().getIntExtra("ridingType", 1);
            ridingType = Type.toRiding(ridingIndex);
            orientation = getIntent().getIntExtra("orientation", 0);
            // With no "wifiType" extra, DialogStatus.statusSuccess is the value passed to
            // Type.toMirror.
            int wifiMode = getIntent().getIntExtra("wifiType", DialogStatus.statusSuccess);
            wifiType = Type.toMirror(wifiMode);
            wifiName = getIntent().hasExtra("wifiName") ? getIntent().getStringExtra("wifiName") : "";
            wifiPassword = getIntent().hasExtra("wifiPassword") ? getIntent().getStringExtra("wifiPassword") : "";
            deviceKey = getIntent().hasExtra("deviceKey") ? getIntent().getStringExtra("deviceKey") : "";
            // With the coordinate extras missing, both points become 0, 0 rather than null.
            startPoint = new NaviLatLng(startLatitude, startLongitude);
            endPoint = new NaviLatLng(endLatitude, endLongitude);
        }
    }

    /**
     * AMapNaviViewListener 退出导航
     */
    protected void exitNavi() {
        finish();
    }

    /************************ P语音播报状态的回调 **************************************/
    @Override
    public void onPlayRing(int arg0) {
    }

    /************************ P图标显示回调 **************************************/
    @Override
    public void hideCross() {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void notifyParallelRoad(int arg0) {
    }

    @Override
    public void notifyParallelRoad(AMapNaviParallelRoadStatus arg0) {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onArrivedWayPoint(int arg0) {

    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
    }

    @Override
    public void onCalculateRouteFailure(
            com.amap.api.navi.model.AMapCalcRouteResult arg0) {
    }

    /************************ P路线计算回调 **************************************/
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // Only this int[] overload starts navigation; the AMapCalcRouteResult overload below does
        // nothing.
        startNavigation();
    }

    @Override
    public void onCalculateRouteSuccess(
            com.amap.api.navi.model.AMapCalcRouteResult arg0) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The extras are read before the SDK is set up, so start and end points are ready when a
        // subclass's onCreate asks for a route.
        readIntentExtras();
        initNavi();//注册监听
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, then naviView, which must be set by this point or this
        // throws.
        super.onDestroy();

        naviView.onDestroy();
        // Unregisters both listeners before stopping speech, navigation and GPS, so the shared
        // AMapNavi instance no longer calls back into a finished activity.
        if (aMapNavi != null) {
            aMapNavi.removeAMapNaviListener(this);
            aMapNavi.removeParallelRoadListener(this);
            aMapNavi.stopSpeak();
            aMapNavi.stopNavi();
            aMapNavi.stopGPS();
        }
    }

    @Override
    public void onGetNavigationText(int i, String s) {
    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onGpsOpenStatus(boolean arg0) {
    }

    @Override
    public void onGpsSignalWeak(boolean arg0) {
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation arg0) {
    }

    @Override
    public void onLockMap(boolean arg0) {
    }

    @Override
    public void onMapTypeChanged(int arg0) {
    }

    /************************ P按键回调 **************************************/
    @Override
    public boolean onNaviBackClick() {
        // Returns false for every back click.
        return false;
    }

    @Override
    public void onNaviCancel() {
        // Cancelling from the navigation view closes the activity, which leads to onDestroy and
        // the SDK cleanup.
        exitNavi();
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo arg0) {
    }

    @Override
    public void onNaviMapMode(int arg0) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData arg0) {
    }

    /************************ P设置回调 **************************************/
    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviTurnClick() {
    }

    /************************ P其他 **************************************/
    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onNaviViewShowMode(int arg0) {
        // Starts navigation again on every show-mode change, so a subclass's startNavigation may
        // run more than once per route.
        startNavigation();
    }

    @Override
    public void onNextRoadClick() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // naviView must be created in the subclass's onCreate, because the SDK view needs its own
        // pause and resume calls.
        naviView.onPause();
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    public void onScanViewButtonClick() {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] arg0) {
    }

    /************************ P导航过程回调 **************************************/
    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo arg0) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] arg0) {
    }

    @Override
    public void showCross(AMapNaviCross arg0) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo arg0) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] arg0, byte[] arg1, byte[] arg2) {
    }

    @Override
    public void showModeCross(AMapModelCross arg0) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo arg0) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat arg0) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] arg0) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo arg0,
                                         AMapNaviCameraInfo arg1, int arg2) {
    }

    /**
     * Subclasses start guidance here. It is called from the route-success callback and on view
     * show-mode changes.
     */
    abstract void startNavigation();
}
