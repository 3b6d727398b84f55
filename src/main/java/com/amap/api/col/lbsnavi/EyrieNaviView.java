package com.amap.api.col.lbsnavi;

import android.content.Context;
import android.view.ViewGroup;

import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.view.AbstractNaviView;
import com.autonavi.ae.maps.CoreMapViewPadding;
import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieViewManager;

/**
 * The navigation map drawn by the navi core's Eyrie engine over the TextureMapView. Eyrie mode is
 * the engine's eagle-eye map, an overview of the whole route, which stands in for the preview
 * button; it starts as last picked in the setting popup. The core padding and the surface size
 * tell the engine where it may draw.
 */
final class EyrieNaviView extends AbstractNaviView {
  private final AMapNaviCoreEyrieViewManager eyrieViewManager = new AMapNaviCoreEyrieViewManager();
  private boolean eyrieMode;

  EyrieNaviView(Context context) {
    super(context);
    init(context);
    setEyrieMode(NaviSettingStore.getBoolean(context, NaviSettingPopup.EYRIE_MODE, false));
  }

  /**
   * Car up (CAR_UP_MODE) or north up (NORTH_UP_MODE). AbstractNaviView keeps no mode of its own:
   * it is kept here and the view listeners hear of it.
   */
  @Override
  public void setNaviMode(int mode) {
    this.currentNaviMode = mode;
    for (AMapNaviViewListener listener : this.viewListenerList) {
      listener.onNaviMapMode(mode);
    }
  }

  void setEyrieMode(boolean enabled) {
    this.eyrieMode = enabled;
    this.eyrieViewManager.setWidgetEagleMapffective(enabled);
  }

  boolean isEyrieMode() {
    return this.eyrieMode;
  }

  void setCorePadding(CoreMapViewPadding padding) {
    this.eyrieViewManager.updateMapViewPadding(padding);
  }

  /** The engine draws on the map's surface, so the map view takes this size. */
  void updateSurfaceSize(int width, int height) {
    ViewGroup.LayoutParams params = this.mapView.getLayoutParams();
    params.width = width;
    params.height = height;
    this.mapView.setLayoutParams(params);
  }
}
