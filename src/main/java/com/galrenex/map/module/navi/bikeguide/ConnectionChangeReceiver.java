/*
 * Receives broadcasts and, for the connectivity-change action, asks the system connectivity
 * service for the mobile and Wi-Fi network info and sorts the state into three cases: mobile
 * connected, only Wi-Fi connected, or neither.
 */
package com.galrenex.map.module.navi.bikeguide;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        /**
         * 获取到CONNECTIVITY_ACTION常量，判断是否与当前广播的Action一致
         */
        String action = intent.getAction();
        // A broadcast intent may carry no action, and returning here keeps the equals calls below
        // from running on null.
        if (action == null) {
            return;
        }
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            /**
             * 获取手机的连接服务管理器，这里是connectivity
             */
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            /**
             * 获取NetworkInfo对象
             */
            NetworkInfo mobNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // A null NetworkInfo counts as not connected, so a device without mobile hardware
            // falls through to the Wi-Fi check.
            if (mobNetInfo == null || !mobNetInfo.isConnected()) {
                if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
                } else {
                }
            } else {
            }

        } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
        }
    }
}
