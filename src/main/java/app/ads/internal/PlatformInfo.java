package app.ads.internal;

import android.os.Build;

/** The Android API level the code runs on. */
public final class PlatformInfo {
    /**
     * Read once, when the class loads.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
