/*
 * Shows the Bluetooth-related prompts: three confirm dialogs that differ only in their localized
 * texts, and a short success popup. Each confirm dialog dismisses itself on either button and then
 * reports the choice through the ResultCallback as a single boolean, true for the positive button
 * and false for cancel. The success popup closes on its own after its timer runs out.
 */
package com.galrenex.map.module.navi.ble;

import android.app.Activity;
import android.content.Context;

import com.galrenex.map.R;

public class BleDialogHelper {

    // 蓝牙断开提示
    public static void showBleInterruptContentDialog(final Activity activity, final ResultCallback callback) {
        // All texts are set before show(); ConfirmDialog applies them when it is shown.
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitleText(resolveString(activity, R.string.mirrorOpenBleFail))
                .setMessageText(resolveString(activity, R.string.mirrorBleInterruptContent2))
                .setPositiveText(resolveString(activity, R.string.mirrorBleInterruptRight))
                .setNegativeText(resolveString(activity, R.string.mirrorCancel))
                .setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {
                        // Dismiss comes first so the dialog is gone before the callback runs, for
                        // example if the callback opens another dialog. The callback is called
                        // without a null check, so callers must pass one.
                        dialog.dismiss();
                        callback.onResult(false);
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        callback.onResult(true);
                    }
                }).show();
    }

    // 蓝牙断开提醒
    public static void showBleInterruptDialog(final Activity activity, final ResultCallback callback) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        // Same flow as the interrupt content dialog, with a different title and message.
        dialog.setTitleText(resolveString(activity, R.string.mirrorBleInterruptTitle))
                .setMessageText(resolveString(activity, R.string.mirrorBleInterruptContent))
                .setPositiveText(resolveString(activity, R.string.mirrorBleInterruptRight))
                .setNegativeText(resolveString(activity, R.string.mirrorCancel))
                .setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        callback.onResult(false);
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        callback.onResult(true);
                    }
                }).show();
    }

    // 开启成功提示
    public static void showOpenSuccessToast(Activity activity) {
        StatusDialog statusDialog = new StatusDialog(activity);
        // No close button and no countdown text, so the popup closes when its 1500 ms timer
        // finishes.
        statusDialog.setShowCloseButton(false)
                .setShowCountdown(false)
                .setDurationMs(1500)
                .setStatus(StatusDialog.statusSuccess)
                .setTips(activity.getResources().getString(R.string.mirrorOpenSuccess)).show();
    }

    // 返回国际化string
    private static String resolveString(Context context, int strId) {
        // Reads the string from the current locale's resources.
        return context.getResources().getString(strId);
    }

    // 蓝牙主动断开
    public static void showBleOutDialog(final Activity activity, final ResultCallback callback) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        // Unlike the other two dialogs, the positive button uses the mirrorConfirm string.
        dialog.setTitleText(resolveString(activity, R.string.mirrorReminder))
                .setMessageText(resolveString(activity, R.string.mirrorBleOutTips))
                .setPositiveText(resolveString(activity, R.string.mirrorConfirm))
                .setNegativeText(resolveString(activity, R.string.mirrorCancel))
                .setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        callback.onResult(false);
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        callback.onResult(true);
                    }
                }).show();
    }

}
