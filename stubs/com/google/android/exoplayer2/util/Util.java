package com.google.android.exoplayer2.util;

import android.os.Build;

/** Stand-in for ExoPlayer's Util: the platform's SDK level and the device line written into its logs. */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;

    private Util() {
    }
}
