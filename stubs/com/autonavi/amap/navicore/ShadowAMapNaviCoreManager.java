// Stand-in (Robolectric shadow) for the navi SDK's native core manager, whose native library does
// not run here. With the class shadowed, its other native calls do nothing, so AMapNavi can be
// built. The GPS strength comes from the device's LocationManager, in the core's codes: 1 a GPS
// fix, 3 only a network fix, 2 neither (weak).
package com.autonavi.amap.navicore;

import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMapNaviCoreManager.class)
public class ShadowAMapNaviCoreManager {
  private static boolean openNextRoadInfo;

  @Implementation
  protected static int getCurrentGpsStrength() {
    LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    if (manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null) {
      return 1;
    }
    return manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null ? 3 : 2;
  }

  /** Whether guidance includes the road after the next turn. */
  @Implementation
  protected static void setOpenNextRoadInfo(boolean open) {
    openNextRoadInfo = open;
  }
}
