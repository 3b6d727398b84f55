// Stand-in for the navi SDK's log upload to AMap's servers: here each record only goes to the
// device log.
package com.amap.api.col.lbsnavi;

import android.content.Context;
import android.util.Log;

final class SdkLogUploader {
  private SdkLogUploader() {
  }

  static void upload(SdkLogRecord record, Context context) {
    Log.i("SdkLogUploader", record.context.getPackageName() + " " + record.sdk + " " + record.version + " " + record.code + " " + record.content);
  }
}
