package app.ads.internal;

import android.view.WindowManager;

/** The display that ad views are measured on: its density and window manager, set when the SDK is initialized. */
public final class DisplayInfo {
    /**
     * Static and unset until initialization: density is 0 and windowManager null before then.
     */
    public static float density;
    public static WindowManager windowManager;
}
