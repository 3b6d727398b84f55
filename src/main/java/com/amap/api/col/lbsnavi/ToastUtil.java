package com.amap.api.col.lbsnavi;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the navigation screen. */
final class ToastUtil {
  private ToastUtil() {
  }

  static void show(Context context, String text) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
  }
}
