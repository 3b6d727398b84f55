/*
 * Callback taking any number of result values; the dialogs here pass one boolean.
 */
package com.galrenex.map.module.navi.ble;

public interface ResultCallback {
    void onResult(Object... results);
}
