package app.ads.internal;

import android.content.Context;

/** Holds the application context once the SDK is initialized. */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    /**
     * Null until set, so readers before SDK initialization see null.
     */
    public Context applicationContext;
}
