package app.ads.internal;

import android.content.Context;

/**
 * One-time setup of the built-in click-signal engine (stand-in): counts the setups in DefaultClickTracker.initValue.
 */
public final class DefaultTrackerSetup {
    private DefaultTrackerSetup() {
    }

    /**
     * Synchronized so concurrent setups are all counted; the arguments are not used.
     */
    public static synchronized void initialize(Context context, boolean isTest) {
        DefaultClickTracker.initValue++;
    }
}
