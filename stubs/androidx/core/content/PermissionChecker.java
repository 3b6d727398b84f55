// Stand-in for androidx core's PermissionChecker: only the PERMISSION_GRANTED result the code compares with.
package androidx.core.content;

import android.content.pm.PackageManager;

public final class PermissionChecker {
    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;

    private PermissionChecker() {
    }
}
