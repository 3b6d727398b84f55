/*
 * Exposes the map feature to React Native through two lists. One holds native modules for
 * location, search, configuration, route planning and navigation guidance. The other holds view
 * managers for the map view and its overlays: markers, arcs, circles, polygons and polylines. Four
 * modules come from getInstance factories, while the navigation guide module is constructed anew
 * on every call.
 */
package com.galrenex.map;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.galrenex.map.manager.QArcManager;
import com.galrenex.map.manager.QCirCleManager;
import com.galrenex.map.manager.QMarkerManager;
import com.galrenex.map.manager.QPolygonManager;
import com.galrenex.map.manager.QPolylineManager;
import com.galrenex.map.manager.mapview.RCTMapViewManager;
import com.galrenex.map.module.MapConfig;
import com.galrenex.map.module.RoutePlanSearchModule;
import com.galrenex.map.module.location.QGeolocationModule;
import com.galrenex.map.module.navi.QNaviGuideModule;
import com.galrenex.map.module.search.QMapSearchModule;

import java.util.Arrays;
import java.util.List;

public class MapPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
    // MapEventHelper reads reactContext from MapConfig.getInstance(null) and sends nothing while
    // that context is null, so MapConfig is obtained here with the real React context.
    return Arrays.<NativeModule>asList(
        QGeolocationModule.getInstance(),
        QMapSearchModule.getInstance(reactApplicationContext),
        MapConfig.getInstance(reactApplicationContext),
        RoutePlanSearchModule.getInstance(reactApplicationContext),
        new QNaviGuideModule(reactApplicationContext)
    );
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
    // JavaScript looks each manager up by the string its getName returns, so these names must stay
    // unique and must match the JavaScript side.
    return Arrays.<ViewManager>asList(
        new RCTMapViewManager(),
        new QMarkerManager(),
        new QArcManager(),
        new QCirCleManager(),
        new QPolygonManager(),
        new QPolylineManager()
    );
  }
}
