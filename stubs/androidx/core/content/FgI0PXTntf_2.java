// Stand-in for androidx core's permission check that the code calls as FgI0PXTntf_2.QgpSnRcBLK:
// asks Android whether this app holds the permission (PERMISSION_GRANTED or PERMISSION_DENIED).
package androidx.core.content;

import android.content.Context;

public final class FgI0PXTntf_2 {
    private FgI0PXTntf_2() {
    }

    public static int QgpSnRcBLK(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
