/*
 * Runs a riding navigation screen on top of GDNaviBaseActivity and mirrors its progress to an
 * outside device, either over BLE or, in hotspot mode, by moving the map view into MapViewService
 * while the screen is off. onCreate builds the layout and view options and requests a reroute. It
 * then queues startNavi after 1 s and the mirror start after 2 s on mainHandler. Broadcasts with
 * action "action_navi_listener" feed BLE connect and accept status into bleConnected and
 * bleRequestAccepted, and these gate the forwarding of NaviInfo updates. naviMode is the shared
 * switch: startBleNavi sets DialogStatus.statusFail for BLE and startBleIfNeeded sets
 * statusLoading for hotspot. Every exit path runs through exitWithConfirm, and onDestroy drops
 * pending work and releases the lock, receiver, service and monitor.
 */
package com.galrenex.map.module.navi.bikeguide;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.galrenex.map.R;
import com.galrenex.map.permission.HarmonyChecker;
import com.galrenex.map.permission.PermissionRequester;
import com.galrenex.map.module.Type;
import com.galrenex.map.module.navi.NaviEventSender;
import com.galrenex.map.module.navi.ble.BleDialogHelper;
import com.galrenex.map.module.navi.ble.ResultCallback;
import com.galrenex.map.module.navi.ble.DialogStatus;
import com.galrenex.map.module.navi.ble.StatusDialog;
import com.galrenex.map.module.navi.ble.NaviEventHelper;
import com.galrenex.map.module.navi.LocationService.MapViewService;
import com.galrenex.map.module.navi.LocationService.ScreenStateMonitor;

import java.lang.ref.WeakReference;
import java.util.List;

public class GDNaviMainActivity extends GDNaviBaseActivity {

    /**
     * Static, so every instance shares it. When false, initSoundButton forces ttsSpeakOn off and
     * startNavigation returns at once.
     */
    public static Boolean ttsEnabled = Boolean.FALSE;
    private AMapNaviViewOptions viewOptions;
    private PowerManager.WakeLock wakeLock;
    private PowerManager powerManager;
    private RelativeLayout parentView;
    /**
     * Time of the last onBackPressed toast, used for the 2 s double-press window. onKeyDown keeps
     * its own lastKeyBackTime.
     */
    private long lastBackPressTime;
    /**
     * True once the BLE device has accepted small navigation, or has connected while in BLE mode.
     * While true, each NaviInfo update is forwarded, and exiting asks for confirmation and sends
     * the switch-off.
     */
    private boolean bleRequestAccepted = false;
    private StatusDialog exitDialog;
    private LinearLayout bottomBar;
    private int hotspotState = 0;
    private boolean screenOn = true;
    private TextView statusText;
    private boolean harmonyOs = false;
    private boolean mirrorSupported = false;
    private TrafficProgressBar trafficBar;
    private StatusDialog bleOpenDialog;
    /**
     * Current speech state. It is stored under "ttsSpeakOn" in the "BNaviTts" preferences so that
     * the next start restores it.
     */
    private Boolean ttsSpeakOn = false;
    private ScreenStateMonitor screenStateMonitor;
    private AMapLocationClientOption locationOption;
    private MapViewService.MapViewBinder mapViewBinder;
    protected AMapNaviLocation lastLocation;
    private AMapLocationClient locationClient;
    private NaviInfo naviInfo;
    /**
     * One reused instance holding the latest coordinate from onLocationChange.
     * onCalculateRouteFailure uses it as the start point when it falls back to a fresh
     * calculation.
     */
    private NaviLatLng lastNaviLatLng;
    private PermissionRequester permissionHelper;
    private NaviHandler naviHandler;
    private String tag = "GDNaviBaseActivity";
    private int retryCount = 0;
    /**
     * Passed unchanged to every aMapNavi.startNavi call.
     */
    private int naviType = 1;
    /**
     * Carries all delayed UI steps (start, BLE dialog, route selection, retries). onDestroy clears
     * it and sets it to null.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Handler backgroundHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by NaviHandler after it takes the map back from the service, and cleared at each
     * screen-off.
     */
    private boolean resumePending = false;
    /**
     * Set at screen-off. NaviHandler acts only while it is true and resets it, so each screen-off
     * is undone at most once.
     */
    private boolean screenOff = false;
    private long lastKeyBackTime;
    /**
     * Starts at 0. startBleNavi sets it to statusFail for BLE mode and startBleIfNeeded sets it to
     * statusLoading for hotspot mode.
     */
    private int naviMode = 0;
    private Handler exitHandler = new Handler(Looper.getMainLooper());
    boolean locationStarted = false;
    /**
     * Makes routeId get selected only once. The first of startNavi or onCalculateRouteSuccess to
     * see routeId > -1 clears it.
     */
    private boolean routeSelectPending = true;
    /**
     * Set to 0x1 by a yaw reroute and to 0x2 by a successful route calculation.
     */
    private long rerouteReason = 0L;
    /**
     * Stage codes passed to updateStatusText to choose the mirror status text.
     */
    private final int stageOpening = 0;
    private final int stageStarting = 1;
    private final int stageNaving = 2;

    /**
     * Latest BLE link state from the "BleConnect" command. stopBleNavigation resets it.
     */
    private boolean bleConnected = false;

    /**
     * Holds the MapViewService binder while the service hosts the map after a screen-off.
     * NaviHandler uses the binder to remove the window, and onDestroy unbinds only while a binder
     * is held.
     */
    private ServiceConnection mapServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mapViewBinder = (MapViewService.MapViewBinder) binder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mapViewBinder = null;
        }
    };

    /**
     * Reads the "NaviCommand" string and an int "status" that defaults to 0; only status 1 counts
     * as true. Any exception, such as one from a null command, is caught and printed so that a
     * malformed broadcast cannot crash the screen.
     */
    private BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.hasExtra("NaviCommand")) {
                    String command = intent.getStringExtra("NaviCommand");
                    int status = intent.getIntExtra("status", 0);
                    if (command.equals("BleConnect")) {
                        onBleConnectChanged(status == 1);
                    } else if (command.equals("BleSmallNavigationSwitch")) {
                        handleBleAccept(status == 1);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Records the device's answer and closes the loading dialog 1 s later. On acceptance it sends
     * the last known NaviInfo at once, so the device does not wait for the next navigation update.
     */
    private void handleBleAccept(boolean accept) {
        bleRequestAccepted = accept;
        mainHandler.postDelayed(() -> dismissBleDialog(), 1000);
        if (bleRequestAccepted && naviInfo != null) {
            NaviEventHelper.sendNaviInfo(this, naviInfo.getIconType(), naviInfo.getCurStepRetainDistance());
        }
    }

    /**
     * Result handler of the BLE loading dialog. Acceptance shows a success toast and the BLE
     * navigating text. Otherwise an interrupt dialog appears whose confirmation restarts
     * startBleNavi through onBleDialogConfirm.
     */
    private void handleBleLoadingDismiss() {
        if (bleRequestAccepted) {
            BleDialogHelper.showOpenSuccessToast(this);
            updateStatusText(stageNaving);
        } else {
            BleDialogHelper.showBleInterruptContentDialog(this, this::onBleDialogConfirm);
        }
    }

    /**
     * Debug lines go through NaviEventHelper.sendDebugLog rather than Logcat.
     */
    private void logMessage(String tag, String message) {
        NaviEventHelper.sendDebugLog(this, tag, message);
    }

    //    蓝牙
    private void startBleNavi() {
        // Marks BLE mode and shows the opening text. It opens the loading dialog 500 ms later and
        // sends the switch-on request. commandReceiver's "BleSmallNavigationSwitch" branch records
        // the device's answer.
        naviMode = DialogStatus.statusFail;
        updateStatusText(stageStarting);
        mainHandler.postDelayed(this::showBleDialog, 500);
        NaviEventHelper.sendSmallNavSwitch(true);
    }

    //   停止高德定位
    private void stopLocationTracking() {
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            locationClient.stopLocation();
        }
        locationStarted = false;
    }

    //高德地图 基础配置
    private void setupNaviViewOptions() {
        // Built fresh on each call and applied to naviView. The SDK traffic bar is turned off on
        // HarmonyOS, and crossing views, lane info, auto overview and tilt are disabled. The final
        // reCalculateRoute(-1) asks the navigator to compute a route for the current trip, which
        // leads to one of the route callbacks below.
        viewOptions = new AMapNaviViewOptions();
        viewOptions.setTrafficBarEnabled(!harmonyOs);
        viewOptions.setAfterRouteAutoGray(true);
        viewOptions.setLaneInfoShow(false);
        viewOptions.setTilt(0);
        viewOptions.setAutoDisplayOverview(false);
        viewOptions.setModeCrossDisplayShow(false);
        viewOptions.setRealCrossDisplayShow(false);
        viewOptions.setStartPointBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start));
        viewOptions.setEndPointBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end));
        naviView.setViewOptions(viewOptions);
        aMapNavi.setGpsWeakDetecedInterval(2000);
        aMapNavi.reCalculateRoute(-1);
    }

    /**
     * Only multi-route calculations ask for a selection, because a single-strategy result has only
     * one route to choose.
     */
    private void selectPendingRoute(boolean shouldSelect) {
        if (shouldSelect) {
            aMapNavi.selectRouteId(routeId);
        }
    }

    private void reCalculateRoute() {
        aMapNavi.reCalculateRoute(-1);
    }

    /**
     * Rebuilds exitHandler if it is null, then runs delayedStopBle 2 s later. Both arrival and the
     * end of emulator navigation go through here.
     */
    private void scheduleBleStop() {
        if (exitHandler == null) {
            exitHandler = new Handler(Looper.getMainLooper());
        }
        exitHandler.postDelayed(this::delayedStopBle, 2000);
    }

    /**
     * Plans a route from (lat, lng) to the base class's endPoint, using ridingType to choose ride,
     * e-bike or motorcycle drive calculation. A ridingType outside these three starts no
     * calculation but still queues the selection. The motorcycle branch sets car info first and
     * logs whether the call was accepted.
     */
    private void calculateRoute(double lat, double lng, boolean multiple) {
        LatLng start = new LatLng(lat, lng);
        LatLng end = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());

        aMapNavi.setIsNaviTravelView(true);

        switch (ridingType) {
            case BIKE:
                aMapNavi.calculateRideRoute(new NaviPoi("", start, ""), new NaviPoi("", end, ""),
                        multiple ? TravelStrategy.MULTIPLE : TravelStrategy.SINGLE);
                break;
            case ELECTRIC_BIKE:
                aMapNavi.calculateEleBikeRoute(new NaviPoi("", start, ""), new NaviPoi("", end, ""),
                        multiple ? TravelStrategy.MULTIPLE : TravelStrategy.SINGLE);
                break;
            case MOTOR:
                AMapCarInfo carInfo = new AMapCarInfo();
                carInfo.setCarType("11");
                carInfo.setMotorcycleCC(100);
                carInfo.setCarNumber("");
                aMapNavi.setCarInfo(carInfo);
                boolean result = aMapNavi.calculateDriveRoute(new NaviPoi("", start, ""), new NaviPoi("", end, ""), null, 2001);
                logMessage(tag, "--calculateDriveRoute : " + result);
                break;
        }

        // Waits 1.2 s so the calculation has time to produce routes before routeId is selected.
        mainHandler.postDelayed(() -> selectPendingRoute(multiple), 1200);
    }

    private void dismissBleDialog() {
        if (bleOpenDialog != null) {
            bleOpenDialog.dismiss();
        }
    }

    /**
     * Besides the screen monitor, this registers the activity as the navi view listener and
     * creates naviHandler, which must exist before a screen-on posts to it.
     */
    private void initScreenStateMonitor() {
        naviView.setAMapNaviViewListener(this);
        naviHandler = new NaviHandler(GDNaviMainActivity.this);
        screenStateMonitor = new ScreenStateMonitor(this);
        screenStateMonitor.start(new ScreenStateMonitor.ScreenStateListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onScreenOn() {
                try {
                    logMessage(tag, "mMapViewBinder---------onScreenOn: " + screenOn);
                    // Only in statusLoading mode, message 0 reaches NaviHandler after 1.4 s, which
                    // removes the map window that the last screen-off put up.
                    if (naviMode == DialogStatus.statusLoading) {
                        if (naviHandler != null) {
                            // Sent with an empty message; NaviHandler ignores the message's
                            // content.
                            naviHandler.sendEmptyMessageDelayed(0, 1400);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScreenOff() {
                logMessage(tag, "---onScreenOff");
                screenOff = true;
                resumePending = false;
                // In statusLoading mode the map moves into MapViewService's window while the screen is off.
                if (naviMode == DialogStatus.statusLoading) {
                    MapViewService.mirrorView = naviView;
                    // Binding comes before starting so that mapServiceConnection receives the
                    // binder NaviHandler needs. startService keeps the service alive apart from
                    // the binding.
                    bindService(new Intent(GDNaviMainActivity.this, MapViewService.class), mapServiceConnection, Context.BIND_AUTO_CREATE);
                    startService(new Intent(GDNaviMainActivity.this, MapViewService.class));
                }
            }

            @Override
            public void onUserPresent() {

            }
        });
    }

    /**
     * wifiType comes from the base class. BLE starts the BLE handshake, hotspot switches to
     * statusLoading with the opening text, and any other value leaves naviMode unchanged.
     */
    private void startBleIfNeeded() {
        if (wifiType == Type.Mirror.BLE) {
            startBleNavi();
        } else if (wifiType == Type.Mirror.HOT_SPOT) {
            naviMode = DialogStatus.statusLoading;
            updateStatusText(stageOpening);
        }
    }

    private void startNavi() {
        // Runs 1 s after onCreate. If onCalculateRouteSuccess has not already selected routeId, it
        // is selected here once.
        logMessage(tag, "AMapNavi deviceId:" + AMapNavi.getDeviceId(this));
        if (routeId > -1 && routeSelectPending) {
            aMapNavi.selectRouteId(routeId);
            routeSelectPending = false;
        }
        if (naviMode == DialogStatus.statusLoading) updateStatusText(stageStarting);
        aMapNavi.startNavi(naviType);
    }

    /**
     * Connection changes alter acceptance only in BLE mode. A disconnect there opens an interrupt
     * dialog, and confirming it sends a reconnect request and closes the screen.
     */
    private void onBleConnectChanged(boolean connected) {
        bleConnected = connected;
        if (naviMode == DialogStatus.statusFail) {
            bleRequestAccepted = connected;
            if (!bleRequestAccepted) {
                BleDialogHelper.showBleInterruptDialog(GDNaviMainActivity.this, new ResultCallback() {
                    @Override
                    public void onResult(Object... args) {
                        if ((Boolean) args[0]) {
                            NaviEventHelper.sendBleReconnect(GDNaviMainActivity.this);
                            finish();
                        }
                    }
                });
            }
        }
    }

    /**
     * args[0] is the dialog's Boolean answer; true retries the BLE start.
     */
    private void onBleDialogConfirm(Object[] args) {
        if ((Boolean) args[0]) {
            startBleNavi();
        }
    }

    private void acquireWakeLock() {
        // 获取WakeLock对象，参数为PowerManager标志和WakeLock标签
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, GDNaviMainActivity.class.getName());
        // 获取WakeLock
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    /**
     * In statusLoading (hotspot) mode each stage has its text. Otherwise stage 2 shows the BLE
     * navigating text and any other stage the opening text.
     */
    private void updateStatusText(int stage) {
        if (naviMode == DialogStatus.statusLoading) {
            if (stage == stageOpening) {
                statusText.setText(getResources().getString(R.string.mirrorHotSpotOpening));
            } else if (stage == stageStarting) {
                statusText.setText(getResources().getString(R.string.mirrorHotSpotStating));
            } else {
                statusText.setText(getResources().getString(R.string.mirrorHotSpotNaving));
            }
        } else {
            statusText.setText(stage != stageNaving ?
                    getResources().getString(R.string.mirrorOpening) :
                    getResources().getString(R.string.mirrorBleNaving));
        }
    }

    /**
     * The switch-off is sent only if the device had accepted; both flags are cleared in every
     * case.
     */
    private void stopBleNavigation() {
        if (bleRequestAccepted) {
            NaviEventHelper.sendSmallNavSwitch(false);
        }
        bleConnected = false;
        bleRequestAccepted = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initSoundButton() {
        // Restores speech state and button position from the "BNaviTts" preferences. The button is
        // made visible only when ttsEnabled. Its size is 80 dp and its default top margin 150 dp,
        // rounded by adding 0.5 before truncating: at density 2.0, 80 × 2 + 0.5 = 160.5 gives 160
        // px, and the margin is 300 px.
        SharedPreferences sharedPref = getSharedPreferences("BNaviTts", Context.MODE_PRIVATE);
        ImageButton toggleButton = findViewById(R.id.btn_sound_switch);
        if (ttsEnabled) {
            ttsSpeakOn = sharedPref.getBoolean("ttsSpeakOn", true);
            toggleButton.setVisibility(View.VISIBLE);
        } else {
            ttsSpeakOn = false;
        }
        toggleButton.setImageDrawable(getResources().getDrawable(
                ttsSpeakOn ? R.drawable.navi_sound_on : R.drawable.navi_sound_off));

        float density = getResources().getDisplayMetrics().density;
        int buttonSize = (int) (80 * density + 0.5f);
        int defaultMargin = (int) (150 * density + 0.5f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        layoutParams.setMargins(
                sharedPref.getInt("ttsSpeakL", 0),
                sharedPref.getInt("ttsSpeakT", defaultMargin),
                sharedPref.getInt("ttsSpeakR", 0),
                sharedPref.getInt("ttsSpeakB", 0));
        toggleButton.setLayoutParams(layoutParams);
        if (ttsSpeakOn) {
            // Restored speech resumes right away, with no tap needed.
            aMapNavi.startSpeak();
        }
        toggleButton.setOnClickListener(v -> toggleSound(toggleButton, v));
        // Drag the button inside the parent view and snap it to an edge on release
        toggleButton.setOnTouchListener(new View.OnTouchListener() {
            // Sizes are read again at every ACTION_DOWN, so clamping and snapping use the parent's
            // size as it is during the gesture.
            private int lastRawX, lastRawY;
            private int downRawX, downRawY;
            int parentWidth = parentView.getWidth();
            int parentHeight = parentView.getHeight();
            private int buttonHeight;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        downRawX = (int) event.getRawX();
                        downRawY = (int) event.getRawY();
                        parentWidth = parentView.getWidth();
                        parentHeight = parentView.getHeight();
                        buttonHeight = toggleButton.getHeight();
                        // Returning false on down leaves the gesture open to the click listener.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        // Moves by the raw delta since the last event and clamps to the parent.
                        // For example, with parentWidth 1080, a 160 px wide view and a computed
                        // left of 950, right is 1110, so right becomes 1080 and left 920.
                        int deltaX = (int) event.getRawX() - lastRawX;
                        int deltaY = (int) event.getRawY() - lastRawY;
                        int left = view.getLeft() + deltaX;
                        int top = view.getTop() + deltaY;
                        int right = view.getRight() + deltaX;
                        int bottom = view.getBottom() + deltaY;
                        if (left < 0) {
                            left = 0;
                            right = left + view.getWidth();
                        }
                        if (right > parentWidth) {
                            right = parentWidth;
                            left = right - view.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + view.getHeight();
                        }
                        if (bottom > parentHeight) {
                            bottom = parentHeight;
                            top = bottom - view.getHeight();
                        }
                        view.layout(left, top, right, bottom);
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Adds the delta since the last move event, which has not yet been applied
                        // to the view.
                        int finalLeft = view.getLeft() + ((int) event.getRawX() - lastRawX);
                        int finalTop = view.getTop() + ((int) event.getRawY() - lastRawY);
                        int finalRight = view.getRight() + ((int) event.getRawX() - lastRawX);
                        int finalBottom = view.getBottom() + ((int) event.getRawY() - lastRawY);
                        SharedPreferences.Editor editor = getSharedPreferences("BNaviTts", Context.MODE_PRIVATE).edit();
                        // Snap rules run in this order: a top within 100 px of the parent top
                        // snaps to the top edge, then a bottom within 200 px of the parent bottom
                        // snaps to the bottom edge, and otherwise the button snaps to the left or
                        // right side by which half its left edge lies in. The snapped position is
                        // stored as margins from the parent's edges and read back on the next start.
                        if (finalTop < 100) {
                            view.layout(finalLeft, 0, finalRight, buttonHeight);
                            editor.putInt("ttsSpeakL", finalLeft)
                                    .putInt("ttsSpeakT", 0)
                                    .putInt("ttsSpeakR", parentWidth - finalRight)
                                    .putInt("ttsSpeakB", parentHeight - buttonHeight)
                                    .apply();
                        } else if (finalBottom > parentHeight - 200) {
                            view.layout(finalLeft, parentHeight - buttonHeight, finalRight, parentHeight);
                            editor.putInt("ttsSpeakL", finalLeft)
                                    .putInt("ttsSpeakT", parentHeight - buttonHeight)
                                    .putInt("ttsSpeakR", parentWidth - finalRight)
                                    .putInt("ttsSpeakB", 0)
                                    .apply();
                        } else if (finalLeft < parentWidth / 2) {
                            // buttonHeight serves as the width because the layout params make the
                            // button square.
                            view.layout(0, finalTop, buttonHeight, finalBottom);
                            editor.putInt("ttsSpeakL", 0)
                                    .putInt("ttsSpeakT", finalTop)
                                    .putInt("ttsSpeakR", parentWidth - buttonHeight)
                                    .putInt("ttsSpeakB", parentHeight - finalBottom)
                                    .apply();
                        } else {
                            view.layout(parentWidth - buttonHeight, finalTop, parentWidth, finalBottom);
                            editor.putInt("ttsSpeakL", parentWidth - buttonHeight)
                                    .putInt("ttsSpeakT", finalTop)
                                    .putInt("ttsSpeakR", 0)
                                    .putInt("ttsSpeakB", parentHeight - finalBottom)
                                    .apply();
                        }
                        // The up event is consumed when the finger moved more than 6 px on either
                        // axis, so only a tap reaches the click listener that toggles sound.
                        return Math.abs(event.getRawX() - downRawX) > 6 || Math.abs(event.getRawY() - downRawY) > 6;
                }
                // All other actions are left unconsumed.
                return false;
            }
        });
    }

    private void showBleDialog() {
        // Built once and reused on later BLE retries. It runs for 10 s, and its result callback
        // leads to handleBleLoadingDismiss.
        if (bleOpenDialog == null) {
            bleOpenDialog = new StatusDialog(this)
                    .setShowCloseButton(false)
                    .setDurationMs(10000)
                    .setStatus(StatusDialog.statusLoading)
                    .setTips(getResources().getString(R.string.mirrorBleIsOpen))
                    .setResultCallback(this::onBleLoadingResult);
        }
        bleOpenDialog.show();
    }

    /**
     * Exit needs confirmation only in BLE mode with an accepted device. Confirming stops BLE
     * navigation and finishes 300 ms later, which gives the switch-off message time to go out
     * first. Every other case finishes at once.
     */
    private void exitWithConfirm() {
        if (naviMode == DialogStatus.statusFail) {
            if (bleRequestAccepted) {
                BleDialogHelper.showBleOutDialog(GDNaviMainActivity.this, new ResultCallback() {
                    @Override
                    public void onResult(Object... args) {
                        if ((Boolean) args[0]) {
                            stopBleNavigation();
                            exitHandler.postDelayed(() -> {
                                finishSelf();
                            }, 300);
                        }
                    }

                    private void finishSelf() {
                        finish();
                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void onBleLoadingResult(Object[] args) {
        handleBleLoadingDismiss();
    }

    /**
     * Flips speech on the navigator, updates the icon and saves the new state, so the next start
     * restores it.
     */
    private void toggleSound(ImageButton button, View v) {
        ttsSpeakOn = !ttsSpeakOn;
        if (ttsSpeakOn) {
            aMapNavi.startSpeak();
        } else {
            aMapNavi.stopSpeak();
        }
        button.setImageDrawable(getResources().getDrawable(
                ttsSpeakOn ? R.drawable.navi_sound_on : R.drawable.navi_sound_off));
        getSharedPreferences("BNaviTts", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("ttsSpeakOn", ttsSpeakOn)
                .apply();
    }

    /**
     * Landscape places the bar 65 dp from the bottom and 195 dp from the left. Portrait uses 80 dp
     * and 10 dp. Both anchor it bottom-left with no right margin, and any layout-param failure is
     * caught and printed.
     */
    private void adjustBottomBarMargins(Configuration config) {
        if (null == config) return;
        if (null == bottomBar) return;
        try {
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                FrameLayout.LayoutParams bottomLayoutParams =
                        (FrameLayout.LayoutParams) bottomBar.getLayoutParams();
                bottomLayoutParams.bottomMargin = dpToPx(this, 65);
                bottomLayoutParams.rightMargin = dpToPx(this, 0);
                bottomLayoutParams.leftMargin = dpToPx(this, 195);
                bottomLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                if (null != bottomBar)
                    bottomBar.setLayoutParams(bottomLayoutParams);
            } else {
                FrameLayout.LayoutParams bottomLayoutParams =
                        (FrameLayout.LayoutParams) bottomBar.getLayoutParams();
                bottomLayoutParams.bottomMargin = dpToPx(this, 80);
                bottomLayoutParams.leftMargin = dpToPx(this, 10);
                bottomLayoutParams.rightMargin = dpToPx(this, 0);
                bottomLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                if (null != bottomBar)
                    bottomBar.setLayoutParams(bottomLayoutParams);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys the client and drops its options, so a later start would need a new client. The
     * flag is cleared either way.
     */
    private void releaseLocationClient() {

        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        locationStarted = false;

    }

    /**
     * Runs 2 s after arrival or emulator end, and acts only in BLE mode.
     */
    private void delayedStopBle() {
        if (naviMode == DialogStatus.statusFail) {
            stopBleNavigation();
        }
    }

    @Override
    protected void exitNavi() {
        exitWithConfirm();
    }

    @Override
    void startNavigation() {
        if (!ttsEnabled) {
            return;
        }
        SharedPreferences sharedPref = getSharedPreferences("BNaviTts", Context.MODE_PRIVATE);
        ImageButton toggleButton = findViewById(R.id.btn_sound_switch);
        toggleButton.setImageDrawable(getResources().getDrawable(
                ttsSpeakOn ? R.drawable.navi_sound_on : R.drawable.navi_sound_off));
        // 获取屏幕密度
        float density = getResources().getDisplayMetrics().density;
        // 计算新的按钮尺寸（单位：像素）
        int buttonSize = (int) (80 * density + 0.5f);
        int defaultMargin = (int) (150 * density + 0.5f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        layoutParams.setMargins(
                sharedPref.getInt("ttsSpeakL", 0),
                sharedPref.getInt("ttsSpeakT", defaultMargin),
                sharedPref.getInt("ttsSpeakR", 0),
                sharedPref.getInt("ttsSpeakB", 0));
        toggleButton.setLayoutParams(layoutParams);

    }

    @Override
    public void onArriveDestination() {
        logMessage(tag, "---onArriveDestination");
        // Stops BLE mirroring 2 s after arrival instead of right away.
        scheduleBleStop();
    }

    @Override
    public void onBackPressed() {
        long current = System.currentTimeMillis();
        if (current - lastBackPressTime > 2000) {
            lastBackPressTime = current;
            Toast.makeText(this, "再按一次退出导航", Toast.LENGTH_LONG).show();
        } else {
            exitWithConfirm();
        }
    }

    /**
     * Counts consecutive route failures other than error code 2. A success or a fallback
     * calculation resets it.
     */
    private int routeFailCount = 0;

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        super.onCalculateRouteFailure(result);
        logMessage(tag, "GDNaviMain onCalculateRouteFailure=" + result.getErrorCode());
        if (result.getErrorCode() == 2) {
            mainHandler.postDelayed(this::reCalculateRoute, 4000);
        } else {
            routeFailCount++;
            if (routeFailCount > 2) {
                if (null != lastNaviLatLng) {
                    routeFailCount = 0;
                    calculateRoute(lastNaviLatLng.getLatitude(), lastNaviLatLng.getLongitude(), false);
                }
            }
        }
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        super.onCalculateRouteSuccess(result);
        if (routeId > -1 && routeSelectPending) {
            aMapNavi.selectRouteId(routeId);
            routeSelectPending = false;
        }
        routeFailCount = 0;
        logMessage(tag, "onCalculateRouteSuccess=======");
        rerouteReason = 0x2;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (naviMode == DialogStatus.statusLoading) updateStatusText(stageStarting);
                aMapNavi.startNavi(naviType);
            }
        }, 500);

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        logMessage(tag, "--onConfigurationChanged orientation:" + newConfig.orientation);
        super.onConfigurationChanged(newConfig);
        adjustBottomBarMargins(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // naviMode still has its initial value here, because startBleIfNeeded sets it 2 s later.
        if (naviMode == DialogStatus.statusLoading) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        harmonyOs = HarmonyChecker.isHarmonyOs();
        mirrorSupported = com.galrenex.map.permission.MapEventHelper.isHarmonyTipsDismissed(this);
        // HarmonyOS uses its own layout, and setupNaviViewOptions also turns off the SDK traffic
        // bar there.
        int layoutResId = harmonyOs ? R.layout.activity_guide_harmony_gd_main : R.layout.activity_guide_gd_main;
        setContentView(layoutResId);
        parentView = findViewById(R.id.parentView);
        statusText = findViewById(R.id.tv_mirror_status);
        trafficBar = findViewById(R.id.traffic_bar);
        naviView = findViewById(R.id.navi_view);
        naviView.onCreate(savedInstanceState);
        initScreenStateMonitor();

        // 设置屏幕常亮
        if (aMapNavi != null) {
            aMapNavi.getNaviSetting().setScreenAlwaysBright(true);
        }
        setupNaviViewOptions();
        // Navigation starts 1 s later even if no route callback has started it yet.
        mainHandler.postDelayed(this::startNavi, 1000);

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        acquireWakeLock();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_navi_listener");
        // From Android 13 the receiver is registered as not exported, so other apps' broadcasts do
        // not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(commandReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(commandReceiver, filter);
        }
        // The mirror start runs 1 s after startNavi, so navigation is already running when BLE or
        // hotspot begins.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startBleIfNeeded();
            }
        }, 2000);
        permissionHelper = new PermissionRequester(this);
        initSoundButton();
    }


    /**
     * Removing all callbacks drops pending delayed work such as startNavi, the BLE start, route
     * selection and dialog dismissal, so none of it runs on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Notifies the JS side through NaviEventSender with the "backToJsEmitter" event and no
        // payload.
        NaviEventSender.emitEvent("backToJsEmitter", null);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        if (naviHandler != null) {
            naviHandler.removeCallbacksAndMessages(null);
            naviHandler = null;
        }
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacksAndMessages(null);
            backgroundHandler = null;
        }

        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        if (exitHandler != null) {
            exitHandler = null;
        }
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        // The service is bound only after a hotspot screen-off and is unbound by NaviHandler, so
        // unbinding here happens only while a binder is still held.
        if (mapViewBinder != null) {
            unbindService(mapServiceConnection);
        }
        if (trafficBar != null) {
            trafficBar.reset();
        }
        if (commandReceiver != null) {
            unregisterReceiver(commandReceiver);
        }
        if (screenStateMonitor != null) {
            screenStateMonitor.stop();
        }
        stopLocationTracking();
        releaseLocationClient();

    }

    @Override
    public void onEndEmulatorNavi() {
        super.onEndEmulatorNavi();
        // Emulator runs end the same way as a real arrival.
        scheduleBleStop();
    }

    @Override
    public void onGpsOpenStatus(boolean openStatus) {
        super.onGpsOpenStatus(openStatus);
        logMessage(tag, "---onGpsOpenStatus:" + openStatus);

    }

    @Override
    public void onInitNaviFailure() {
        super.onInitNaviFailure();
        logMessage(tag, "---onInitNaviFailure");
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastKeyBackTime > 2000) {
                Toast.makeText(this, "再按一次退出导航", Toast.LENGTH_SHORT).show();
                lastKeyBackTime = System.currentTimeMillis();
            } else {
                exitWithConfirm();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        super.onLocationChange(location);
        lastLocation = location;
        if (lastNaviLatLng == null) {
            lastNaviLatLng = new NaviLatLng();
        }
        if (location.getCoord() != null) {
            lastNaviLatLng.setLatitude(location.getCoord().getLatitude());
            lastNaviLatLng.setLongitude(location.getCoord().getLongitude());
        }

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        super.onNaviInfoUpdate(naviInfo);
        if (bleRequestAccepted) {
            NaviEventHelper.sendNaviInfo(this, naviInfo.getIconType(), naviInfo.getCurStepRetainDistance());
        }
        this.naviInfo = naviInfo;
        if (naviMode == DialogStatus.statusLoading) updateStatusText(stageNaving);
        if (trafficBar != null) {
            int totalDistance = aMapNavi.getNaviPath().getAllLength();
            int remainingDistance = naviInfo.getPathRetainDistance();
            List<AMapTrafficStatus> statuses = aMapNavi.getTrafficStatuses(0, 0);
            trafficBar.updateTraffic(totalDistance, remainingDistance, statuses);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        logMessage(tag, "==onReCalculateRouteForTrafficJam: ");

    }

    @Override
    public void onReCalculateRouteForYaw() {
        super.onReCalculateRouteForYaw();
        logMessage(tag, "onReCalculateRouteForYaw--");
        rerouteReason = 0x1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Any message removes the map window through the binder after a screen-off, unbinds and stops
     * the service (so the next screen-off binds a new one), and marks resumePending.
     */
    private class NaviHandler extends Handler {
        /**
         * A weak reference lets messages still queued after destruction avoid holding the activity
         * in memory.
         */
        private WeakReference<GDNaviMainActivity> activityRef;

        public NaviHandler(GDNaviMainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            GDNaviMainActivity activity = activityRef.get();
            // Resetting screenOff makes a second queued message do nothing until the next
            // screen-off.
            if (activity.screenOff && activity.mapViewBinder != null) {
                activity.resumePending = true;
                activity.mapViewBinder.removeWindow();
                activity.unbindService(activity.mapServiceConnection);
                activity.stopService(new Intent(activity, MapViewService.class));
                activity.mapViewBinder = null;
                activity.screenOff = false ;
            }
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates. For example, 65 dp at density
     * 3.0 gives 195 px.
     */
    public int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
