// Stand-in (Robolectric shadow) for the navi core's Eyrie view manager, whose native engine draws
// the navigation map and does not run here: it keeps what the engine would draw with, the map
// padding and whether the eagle-eye map shows. Its other native calls do nothing.
package com.autonavi.amap.navicore.eyrie;

import com.autonavi.ae.maps.CoreMapViewPadding;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMapNaviCoreEyrieViewManager.class)
public class ShadowAMapNaviCoreEyrieViewManager {
  private CoreMapViewPadding padding;
  private boolean eagleMapShown;

  @Implementation
  protected void updateMapViewPadding(CoreMapViewPadding padding) {
    this.padding = padding;
  }

  @Implementation
  protected void setWidgetEagleMapffective(boolean effective) {
    this.eagleMapShown = effective;
  }
}
