/*
 * Holds one static React context and forwards named events with parameters to the JavaScript
 * device event emitter; QNaviGuideModule supplies the context when it is constructed.
 */
package com.galrenex.map.module.navi;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class NaviEventSender {

    private static ReactApplicationContext context;

    public static void setContext(ReactApplicationContext reactContext) {
        context = reactContext;
    }

    public static void emitEvent(String eventName, Object params) {
        // Events sent before any context is set are dropped silently.
        if (context == null) {
            return;
        }
        DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter =
                context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        eventEmitter.emit(eventName, params);
    }
}
