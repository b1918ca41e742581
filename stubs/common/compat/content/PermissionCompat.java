package common.compat.content;

import android.content.Context;
import android.os.Process;

/** Stand-in for androidx's ContextCompat permission check: whether this process holds a permission. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
