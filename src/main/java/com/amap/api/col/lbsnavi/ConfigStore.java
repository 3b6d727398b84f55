package com.amap.api.col.lbsnavi;

import android.content.Context;

/** Switches of the navi SDK's configuration (such as "eyrie_view_able"), kept on the device; a missing one has its default. */
final class ConfigStore {
  private static final String NAME = "amap_navi_config";

  private ConfigStore() {
  }

  static boolean getBoolean(Context context, String key, boolean defaultValue) {
    return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
  }
}
