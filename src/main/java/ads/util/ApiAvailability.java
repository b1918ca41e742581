package ads.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Checks that the services package hosting the remote services is installed, enabled and recent enough. */
public class ApiAvailability {
    /** Version code of this SDK; clients ask for at least this services version. */
    public static final int DEFAULT_VERSION = 12451000;
    public static final ApiAvailability instance = new ApiAvailability();

    /**
     * Returns 0 when the services package can be used, 1 when it is missing, 2 when it is older than
     * minVersion and 3 when it is disabled.
     */
    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo throws when the package is not installed, and that case is reported
            // as 1.
            return 1;
        }
        // A disabled package gives 3 even when its version would pass. A missing applicationInfo
        // skips that check. For the version check, 12451038 / 1000 = 12451, which is not below
        // 12451000 / 1000, so the result is 0.
        ApplicationInfo app = info.applicationInfo;
        if (app != null && !app.enabled) {
            return 3;
        }
        // Versions are compared by their leading digits; the last three only mark the build variant.
        return info.versionCode / 1000 < minVersion / 1000 ? 2 : 0;
    }
}
