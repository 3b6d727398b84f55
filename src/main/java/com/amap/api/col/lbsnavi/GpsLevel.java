package com.amap.api.col.lbsnavi;

import com.amap.api.navi.view.BaseNaviInfoLayout;

import java.lang.reflect.Method;

/**
 * The GPS signal level that the SDK's info panels show, from the navi core's signal strength: 2 is
 * weak, 3 is a network fix, anything else strong. The panels take the SDK's own GPS status enum,
 * whose constants have these names; its type has no name Java source can spell, so showOn passes
 * the level to the panel's updateGpsStatus by reflection.
 */
enum GpsLevel {
  STRONG, WEAK, NETWORK;

  static GpsLevel fromStrength(int strength) {
    if (strength == 2) {
      return WEAK;
    }
    return strength == 3 ? NETWORK : STRONG;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  void showOn(BaseNaviInfoLayout infoLayout) {
    try {
      for (Method method : infoLayout.getClass().getMethods()) {
        if (method.getName().equals("updateGpsStatus") && method.getParameterCount() == 1) {
          method.invoke(infoLayout, Enum.valueOf((Class) method.getParameterTypes()[0], name()));
          return;
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
