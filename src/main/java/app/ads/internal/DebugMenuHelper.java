package app.ads.internal;

import android.content.Context;

/** The debug menu's checks that MobileAdsService makes when request settings come in. */
public abstract class DebugMenuHelper {
    public final Object lock = new Object();

    /** Whether this device is a debug device; set by whoever knows it. */
    public static boolean debugDevice;

    /**
     * The context is ignored and only the static flag is returned, which stays false until
     * something sets it.
     */
    public static boolean isDebugDevice(Context context) {
        return debugDevice;
    }

    public abstract boolean isEnabled(Context context);
}
