/*
 * Static helpers the map code uses to talk to JavaScript. They convert a LatLng to a bridge map
 * and send events either to one native view or to the global device-event emitter. They also read
 * a stored Harmony-tips flag and build a two-entry map. Both senders take the React context from
 * MapConfig's reactContext and send nothing while it is null.
 */
package com.galrenex.map.permission;

import android.content.Context;
import android.view.ViewGroup;

import com.amap.api.maps.model.LatLng;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.galrenex.map.module.MapConfig;

import java.util.HashMap;
import java.util.Map;

public class MapEventHelper {
  public static boolean isHarmonyTipsDismissed(Context context) {
    // The flag is read from the private "galrenex_mirror" preferences and stays false until true
    // is stored under "isHarmonyNoTips".
    return context.getSharedPreferences("galrenex_mirror", Context.MODE_PRIVATE)
        .getBoolean("isHarmonyNoTips", false);
  }

  public static WritableMap toWritableMap(LatLng latLng) {
    WritableMap map = Arguments.createMap();
    map.putDouble("latitude", latLng.latitude);
    map.putDouble("longitude", latLng.longitude);
    return map;
  }

  public static void sendViewEvent(
      ThemedReactContext context,
      ViewGroup viewGroup,
      String eventName,
      WritableMap eventData) {
    // The React context comes from MapConfig.getInstance(null); if no context is stored there, the
    // event is dropped without an error.
    ReactContext reactContext = MapConfig.getInstance(null).reactContext;
    if (reactContext != null) {
      // receiveEvent addresses the view by the React tag that getId() returns, so JavaScript can
      // route the event to the matching component only once the view has its tag.
      reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(
          viewGroup.getId(),
          eventName,
          eventData
      );
    }
  }

  /**
   * Builds a mutable HashMap; if k1 equals k2, the second value overwrites the first and the map
   * holds one entry.
   */
  public static <K, V> Map<K, V> mapOf(K k1, V v1, K k2, V v2) {
    Map<K, V> map = new HashMap<>();
    map.put(k1, v1);
    map.put(k2, v2);
    return map;
  }

  public static void emitDeviceEvent(String eventName, WritableMap event) {
    ReactContext reactContext = MapConfig.getInstance(null).reactContext;
    if (reactContext != null) {
      // Device events are broadcast by name to every JavaScript listener subscribed to that name.
      reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, event);
    }
  }
}
