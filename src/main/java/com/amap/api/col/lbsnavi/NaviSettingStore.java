/*
 * A static wrapper over one private SharedPreferences file. NaviSettingPopup writes the user's
 * picks here, and the navigation views read them, for example EyrieNaviView reading EYRIE_MODE.
 */
package com.amap.api.col.lbsnavi;

import android.content.Context;
import android.content.SharedPreferences;

/** The navigation settings the user picks (broadcast mode, day and night, car direction, zoom), kept on the device. */
final class NaviSettingStore {
  /**
   * A file separate from ConfigStore's. Renaming it drops every saved setting.
   */
  private static final String NAME = "amap_navi_setting";

  private NaviSettingStore() {
  }

  static boolean getBoolean(Context context, String key, boolean defaultValue) {
    return preferences(context).getBoolean(key, defaultValue);
  }

  static int getInt(Context context, String key, int defaultValue) {
    return preferences(context).getInt(key, defaultValue);
  }

  /**
   * apply() updates the in-memory values at once and writes to disk later, so a get right after a
   * put already sees the new value.
   */
  static void putBoolean(Context context, String key, boolean value) {
    preferences(context).edit().putBoolean(key, value).apply();
  }

  static void putInt(Context context, String key, int value) {
    preferences(context).edit().putInt(key, value).apply();
  }

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
  }
}
