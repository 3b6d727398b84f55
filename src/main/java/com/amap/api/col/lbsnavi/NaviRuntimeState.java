/*
 * A lazily created singleton that answers, on each call, whether this process is in the foreground
 * by asking ActivityManager for the running processes. The first context given to getInstance is
 * kept for the life of the process, and any later one is ignored.
 */
package com.amap.api.col.lbsnavi;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/** Whether the app runs in the foreground (state 0), where its window can be seen, or in the background (1). */
final class NaviRuntimeState {
  static final int FOREGROUND = 0;
  static final int BACKGROUND = 1;
  private static NaviRuntimeState instance;
  private final Context context;

  private NaviRuntimeState(Context context) {
    this.context = context;
  }

  /**
   * Synchronized so two threads asking at once cannot create two instances.
   */
  static synchronized NaviRuntimeState getInstance(Context applicationContext) {
    if (instance == null) {
      instance = new NaviRuntimeState(applicationContext);
    }
    return instance;
  }

  int getState() {
    ActivityManager manager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
    if (processes != null) {
      for (ActivityManager.RunningAppProcessInfo process : processes) {
        // This process is found by pid. An importance at or below IMPORTANCE_FOREGROUND (lower
        // numbers mean more important) counts as foreground.
        if (process.pid == Process.myPid()) {
          return process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? FOREGROUND : BACKGROUND;
        }
      }
    }
    // A null process list, or a list without this process, counts as background.
    return BACKGROUND;
  }
}
