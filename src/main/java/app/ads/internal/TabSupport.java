package app.ads.internal;

import android.content.Context;

import ads.util.AdsUtil;

/** Whether ads can open in a custom tab. */
public final class TabSupport {
    /** True when a browser that serves custom tabs is installed. */
    public static boolean isAvailable(Context context) {
        // Checks only that a package exists; binding to its service can still fail.
        return AdsUtil.getCustomTabsPackage(context) != null;
    }
}
