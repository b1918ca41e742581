package app.ads.internal;

import android.content.Context;

/** The one bandwidth meter of the process, shared by all players. */
public final class BandwidthEstimator {
    private static BandwidthEstimator instance;

    private BandwidthEstimator() {
    }

    public static synchronized BandwidthEstimator getInstance(Context context) {
        if (instance == null) {
            instance = new BandwidthEstimator();
        }
        return instance;
    }
}
