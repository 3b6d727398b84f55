/*
 * Registers itself with the AMapNavi singleton twice, as a navi listener and as a parallel-road
 * listener, and forwards the callbacks it overrides to the view unchanged, with no filtering or
 * null checks. Callbacks it does not override keep SimpleNaviListener's behaviour and never reach
 * the view. One inner info update feeds two view methods. The controller holds no state beyond the
 * engine and the view.
 */
package com.amap.api.col.lbsnavi;

import android.content.Context;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.SimpleNaviListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.InnerNaviInfo;

/**
 * Hands the navi engine's guidance to an LbsNaviView: it listens to AMapNavi from creation until
 * destroy and passes each event to the view's matching method.
 */
final class LbsNaviViewController extends SimpleNaviListener implements ParallelRoadListener {
  private final AMapNavi aMapNavi;
  private final LbsNaviView view;

  /**
   * The view is assigned before either listener is added, so a callback fired right after
   * registration already finds it. If getInstance throws AMapException, nothing has been
   * registered and the constructor fails.
   */
  LbsNaviViewController(Context context, LbsNaviView view) throws AMapException {
    this.view = view;
    this.aMapNavi = AMapNavi.getInstance(context);
    this.aMapNavi.addAMapNaviListener(this);
    this.aMapNavi.addParallelRoadListener(this);
  }

  /**
   * Removes the same two registrations the constructor made. After this, this controller forwards
   * no more engine events to the view.
   */
  void destroy() {
    this.aMapNavi.removeAMapNaviListener(this);
    this.aMapNavi.removeParallelRoadListener(this);
  }

  @Override
  public void onStartNavi(int type) {
    this.view.onNaviStart(type);
  }

  @Override
  public void onInnerNaviInfoUpdate(InnerNaviInfo info) {
    // The same InnerNaviInfo object goes to both view methods, the guidance update first and the
    // not-avoid update second.
    this.view.updateNaviInfo(info);
    this.view.updateNotAvoidInfo(info);
  }

  @Override
  public void onLocationChange(AMapNaviLocation location) {
    this.view.updateLocation(location);
  }

  @Override
  public void onUpdateGpsSignalStrength(int strength) {
    // The raw engine strength is passed on as is; turning it into a displayed level is left to the
    // view.
    this.view.updateGpsStatus(strength);
  }

  @Override
  public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
    this.view.updateServiceAreaDetails(infos);
  }

  @Override
  public void notifyParallelRoad(AMapNaviParallelRoadStatus status) {
    this.view.updateParallelRoadStatus(status);
  }

  @Override
  public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
    this.view.showRouteNotify(data);
  }

  @Override
  public void onSuggestChangePath(long newPathId, long currentPathId, int savedTime, String title) {
    this.view.showSuggestChangePath(newPathId, currentPathId, savedTime, title);
  }

  @Override
  public void onArriveDestination() {
    this.view.onArrivedEnd();
  }
}
