/*
 * Answers whether the app's own process has been granted a given permission.
 */
package com.amap.api.col.lbsnavi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/** Whether the app holds a permission. */
final class PermissionUtil {
  private PermissionUtil() {
  }

  static boolean hasPermission(Context context, String permission) {
    // Passing this process's pid and uid makes the answer concern the running app itself, not some
    // other caller.
    return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
  }
}
