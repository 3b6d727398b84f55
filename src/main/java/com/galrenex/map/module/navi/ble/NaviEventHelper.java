/*
 * Builds React maps tagged with a NaviCommand string and emits them to JavaScript as NaviListener
 * events through NaviEventSender, so they are dropped until a context is set.
 */
package com.galrenex.map.module.navi.ble;

import android.content.Context;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.galrenex.map.module.navi.NaviEventSender;

public class NaviEventHelper {

    public static void sendNaviInfo(Context context, int icon, int meters) {
        WritableMap map = Arguments.createMap();
        map.putString("NaviCommand", "naviInfo");
        map.putInt("icon", icon);
        // Icon and meters pass through unchanged as integers.
        map.putInt("meters", meters);
        NaviEventSender.emitEvent("NaviListener", map);
    }

    public static void sendSmallNavSwitch(boolean isOn) {
        WritableMap map = Arguments.createMap();
        map.putString("NaviCommand", "BleSmallNavigationSwitch");
        // The boolean is sent as 1 or 0 under status.
        map.putInt("status", isOn ? 1 : 0);
        NaviEventSender.emitEvent("NaviListener", map);
    }

    public static void sendBleReconnect(Context context) {
        WritableMap map = Arguments.createMap();
        map.putString("NaviCommand", "BleReConnect");
        NaviEventSender.emitEvent("NaviListener", map);
    }

    public static void sendDebugLog(Context context, String tag, String msg) {
        WritableMap map = Arguments.createMap();
        // Debug output reaches JavaScript as tag and msg fields.
        map.putString("NaviCommand", "debug");
        map.putString("tag", tag);
        map.putString("msg", msg);
        NaviEventSender.emitEvent("NaviListener", map);
    }
}
