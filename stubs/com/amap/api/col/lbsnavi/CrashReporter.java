// Stand-in for the navi SDK's crash reporting, which uploads caught errors to AMap's servers: here
// each report only goes to the device log.
package com.amap.api.col.lbsnavi;

import android.util.Log;

final class CrashReporter {
  private CrashReporter() {
  }

  static void report(Throwable throwable, String className, String method) {
    Log.e("CrashReporter", className + "." + method, throwable);
  }
}
