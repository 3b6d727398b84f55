/*
 * Status codes: success is 0 by default, fail 1, loading 2.
 */
package com.galrenex.map.module.navi.ble;

public class DialogStatus {
    public static int statusFail = 1;
    public static int statusLoading = 2;
    public static int statusSuccess;
}
