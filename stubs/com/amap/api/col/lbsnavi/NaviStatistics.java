// Stand-in for the navi SDK's usage statistics, which are sent to AMap's servers: here each event
// only goes to the device log.
package com.amap.api.col.lbsnavi;

import android.util.Log;

final class NaviStatistics {
  private NaviStatistics() {
  }

  static void record(String category, String event) {
    Log.i("NaviStatistics", category + " " + event);
  }
}
