/*
 * Bridges React Native calls to the native navigation screen. sendNaviCommand turns a JavaScript
 * map into an app-wide broadcast, while each start method checks connectivity, fills defaults for
 * missing options and funnels into the eleven-argument startNaviGuideActivity, which launches
 * GDNaviMainActivity with everything as intent extras. When offline the start methods only show a
 * short toast. Constructing the module also hands its context to NaviEventSender, so native code
 * can emit events back to JavaScript.
 */
package com.galrenex.map.module.navi;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.galrenex.map.module.navi.bikeguide.GDNaviMainActivity;

public class QNaviGuideModule extends ReactContextBaseJavaModule {

    /**
     * Name under which JavaScript finds this module, returned by getName.
     */
    private static final String MODULE_NAME = "QNaviGuideModule";
    private ReactApplicationContext reactContext;
    private static QNaviGuideModule instance;

    public QNaviGuideModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        // Until some instance has been constructed, NaviEventSender drops every event.
        NaviEventSender.setContext(reactContext);
    }

    /**
     * Lazily creates a shared instance under a class lock; only the context passed on the first
     * call is used, and later arguments are ignored.
     */
    public static QNaviGuideModule getInstance(@Nullable ReactApplicationContext reactContext) {
        if (instance == null) {
            synchronized (QNaviGuideModule.class) {
                if (instance == null) {
                    instance = new QNaviGuideModule(reactContext);
                }
            }
        }
        return instance;
    }

    /**
     * True only when the context is non-null and the system reports an active network that is
     * available; no active network gives false.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    @ReactMethod
    public void sendNaviCommand(ReadableMap readableMap) {
        // Maps without a NaviCommand key are ignored; a missing status defaults to 0.
        if (readableMap.hasKey("NaviCommand")) {
            String command = readableMap.getString("NaviCommand");
            int status = 0;
            if (readableMap.hasKey("status"))
                status = readableMap.getInt("status");
            Intent intent = new Intent();
            intent.putExtra("NaviCommand", command);
            intent.putExtra("status", status);
            // Receivers must register for this action string to get the command and status extras.
            intent.setAction("action_navi_listener");
            reactContext.sendBroadcast(intent);
        }
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    public void initNaviGuide(int ridingType) {

    }

    @ReactMethod
    public void setNaviGuideTtsEnabled(boolean value) {
        // Kept in a static field of the activity class rather than an intent extra, so the value
        // stays in effect for later launches in the same process.
        GDNaviMainActivity.ttsEnabled = value;
    }

    @ReactMethod
    public void startNaviGuide(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        // Plain start: route -1, riding type 1, wifi type 0 and empty wifi strings; the
        // nine-argument overload then adds orientation 0 and an empty device key.
        if (isNetworkConnected(reactContext)) {
            startNaviGuideActivity(startLatitude, startLongitude, endLatitude, endLongitude, -1, 1, 0, "", "");
        } else {
            // Offline, no activity is started and the user only sees this toast.
            Toast.makeText(reactContext, "没有网络", Toast.LENGTH_SHORT).show();
        }
    }

    public void startNaviGuideActivity(double startLatitude, double startLongitude,
                                       double endLatitude, double endLongitude,
                                       int routeId, int ridingType, int wifiType,
                                       String wifiName, String wifiPassword,
                                       int orientation, String deviceKey) {
        Intent intent = new Intent();
        // The context is an application context, not an Activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK below to start the screen from it.
        intent.setClass(reactContext, GDNaviMainActivity.class);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Every value travels under a key equal to its parameter name, coordinates as double and
        // the rest as int or String.
        intent.putExtra("startLatitude", startLatitude);
        intent.putExtra("startLongitude", startLongitude);
        intent.putExtra("endLatitude", endLatitude);
        intent.putExtra("endLongitude", endLongitude);
        intent.putExtra("routeId", routeId);
        intent.putExtra("ridingType", ridingType);
        intent.putExtra("wifiType", wifiType);
        intent.putExtra("wifiName", wifiName);
        intent.putExtra("wifiPassword", wifiPassword);
        intent.putExtra("orientation", orientation);
        intent.putExtra("deviceKey", deviceKey);
        reactContext.startActivity(intent);
    }

    @ReactMethod
    public void startNaviGuideByRoute(double startLatitude, double startLongitude, double endLatitude, double endLongitude, int routeId, int ridingType) {
        // Like startNaviGuide, but the caller chooses route and riding type; wifi settings still
        // take their defaults.
        if (isNetworkConnected(reactContext)) {
            startNaviGuideActivity(startLatitude, startLongitude, endLatitude, endLongitude, routeId, ridingType, 0, "", "");
        } else {
            Toast.makeText(reactContext, "没有网络", Toast.LENGTH_SHORT).show();
        }
    }

    @ReactMethod
    public void startNaviGuideWIFI(double startLatitude, double startLongitude, double endLatitude, double endLongitude, ReadableMap readableMap) {
        if (isNetworkConnected(reactContext)) {
            // Each optional key falls back to a default: for a map holding only routeId 5, the
            // launch gets 5, riding type 1, wifi type 0, empty name and password, orientation 0
            // and an empty device key. This is the only entry point that can set orientation and
            // deviceKey.
            int routeId = -1;
            if (readableMap.hasKey("routeId")) {
                routeId = readableMap.getInt("routeId");
            }
            int ridingType = 1;
            if (readableMap.hasKey("ridingType")) {
                ridingType = readableMap.getInt("ridingType");
            }
            int wifiType = 0;
            if (readableMap.hasKey("wifiType")) {
                wifiType = readableMap.getInt("wifiType");
            }
            String wifiName;
            if (readableMap.hasKey("wifiName")) {
                wifiName = readableMap.getString("wifiName");
            } else {
                wifiName = "";
            }
            String wifiPassword;
            if (readableMap.hasKey("wifiPassword")) {
                wifiPassword = readableMap.getString("wifiPassword");
            } else {
                wifiPassword = "";
            }
            int orientation = 0;
            if (readableMap.hasKey("orientation")) {
                orientation = readableMap.getInt("orientation");
            }
            String deviceKey;
            if (readableMap.hasKey("deviceKey")) {
                deviceKey = readableMap.getString("deviceKey");
            } else {
                deviceKey = "";
            }
            startNaviGuideActivity(startLatitude, startLongitude, endLatitude, endLongitude, routeId, ridingType, wifiType, wifiName, wifiPassword, orientation, deviceKey);
        } else {
            Toast.makeText(reactContext, "没有网络", Toast.LENGTH_SHORT).show();
        }
    }

    public void startNaviGuideActivity(double startLatitude, double startLongitude, double endLatitude, double endLongitude, int routeId, int ridingType, int wifiType, String wifiName, String wifiPassword) {
        // Fills orientation 0 and an empty device key for the callers that do not supply them.
        startNaviGuideActivity(startLatitude, startLongitude, endLatitude, endLongitude, routeId, ridingType, wifiType, wifiName, wifiPassword, 0, "");
    }
}
