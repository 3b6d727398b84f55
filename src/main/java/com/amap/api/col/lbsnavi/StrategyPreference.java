package com.amap.api.col.lbsnavi;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.PathPlanningStrategy;

/**
 * The route preferences picked in the setting popup (avoid congestion, avoid tolls, avoid
 * highways, prefer highways), kept on the device, and the SDK's route strategy they make.
 */
final class StrategyPreference {
  static final String CONGESTION = "strategy_congestion";
  static final String COST = "strategy_cost";
  static final String AVOID_HIGHSPEED = "strategy_avoid_highspeed";
  static final String HIGHSPEED = "strategy_highspeed";
  private static final String NAME = "amap_navi_strategy";

  private StrategyPreference() {
  }

  static boolean isChecked(Context context, String preference) {
    return preferences(context).getBoolean(preference, false);
  }

  static void setChecked(Context context, String preference, boolean checked) {
    preferences(context).edit().putBoolean(preference, checked).apply();
  }

  /** The single-route strategy AMapNavi.strategyConvert makes of the preferences. */
  static int getStrategy(Context context) {
    try {
      return AMapNavi.getInstance(context).strategyConvert(isChecked(context, CONGESTION),
          isChecked(context, AVOID_HIGHSPEED), isChecked(context, COST), isChecked(context, HIGHSPEED), false);
    } catch (AMapException e) {
      return PathPlanningStrategy.DRIVING_DEFAULT;
    }
  }

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
  }
}
