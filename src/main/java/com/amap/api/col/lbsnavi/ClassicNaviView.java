package com.amap.api.col.lbsnavi;

import android.content.Context;

import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.view.AbstractNaviView;

/** The navigation map drawn with the map's own overlays: AbstractNaviView on its TextureMapView. */
final class ClassicNaviView extends AbstractNaviView {
  ClassicNaviView(Context context) {
    super(context);
    init(context);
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
}
