/*
 * Handles the result of a runtime permission request made with request code 98 and runs one of
 * several stored callbacks based on the outcome. The result method checks the live permission
 * state and picks the never-ask-again, rationale or denied action. It then clears the callbacks,
 * so each set serves a single result. It works through an Activity or a Fragment and prefers the
 * Activity when one is set.
 */
package com.galrenex.map.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionRequester {

    private Activity activity;
    private Fragment fragment;
    private int requestCode;

    private Runnable rationaleAction;
    private Runnable deniedAction;
    private AlertDialog.Builder dialogBuilder;

    private Runnable neverAskAgainAction;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    private int retries = 0;

    /**
     * The current grant state is checked through ContextCompat instead of reading grantResults, so
     * the answer reflects the permission as it stands now; without an activity, the fragment's
     * context is used.
     */
    private boolean isPermissionDenied(String permission) {
        if (activity != null) {
            return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("NewApi")
    private void handleDeniedPermission(String permission) {
        // After a denial, a false result from shouldShowRequestPermissionRationale means the
        // system will not show the prompt again, so the never-ask-again callback runs in place of
        // the rationale.
        if (isPermanentlyDenied(permission)) {
            notifyNeverAskAgain();
        }
        else if (rationaleAction != null) {
            rationaleAction.run();
        }

        // reset runs after either branch, so the callbacks are cleared once the first denied
        // permission has been handled.
        reset();
    }

    @SuppressLint("NewApi")
    private boolean isPermanentlyDenied(String permission) {
        if (this.activity != null) {
            return !activity.shouldShowRequestPermissionRationale(permission);
        } else {
            return !fragment.shouldShowRequestPermissionRationale(permission);
        }
    }

    private void notifyNeverAskAgain() {
        if (neverAskAgainAction != null) {
            neverAskAgainAction.run();
        }
    }

    /**
     * The rationale and denied actions are always cleared; retries returns to 0 only when a dialog
     * builder was set.
     */
    private void reset() {
        rationaleAction = null;
        deniedAction = null;
        if (this.dialogBuilder != null) {
            this.dialogBuilder = null;
            this.retries = 0;
        }
        if (this.neverAskAgainAction != null) {
            this.neverAskAgainAction = null;
        }
    }

    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 98 triggers the per-permission check. The loop stops at the first denied
        // permission, handles it and returns. For example, with permissions [A, B] and A denied,
        // only handleDeniedPermission(A) runs and B is not examined.
        if (requestCode == 98) {
            for (String permission : permissions) {
                if (isPermissionDenied(permission)) {
                    handleDeniedPermission(permission);
                    return;
                }
            }
        }
        // This point is reached when the code is not 98 or when no listed permission is still
        // denied; deniedAction then runs once before reset clears it.
        if (deniedAction != null) {
            deniedAction.run();
        }
        reset();
    }
}
