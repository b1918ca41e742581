package app.ads.internal;

import android.content.Context;

/**
 * Stand-in for the Play services asset route of the ad request queue: with no Play services to serve cached
 * ad assets, every request gets null, so the caller falls back to the normal network path.
 */
public final class GmsCoreAssetFetcher {
    public final Context context;

    public GmsCoreAssetFetcher(Context context) {
        this.context = context;
    }

    /**
     * This always returns null and touches neither the request nor the context. The null makes the
     * caller take the network path.
     */
    public final NetworkResponse performRequest(Request<?> request) {
        return null;
    }
}
