package app.ads.internal;

import android.os.Bundle;

/**
 * An ad kept by an ad view under a key: the ad unit, when it was cached, its content and extras.
 */
public final class CachedAd {
    public final String adUnit;
    public final long cachedAtMillis;
    public final String content;
    public final Bundle extras;

    /**
     * All values are stored as given. The extras bundle is not copied, so later changes to it show
     * here.
     */
    public CachedAd(String adUnit, long cachedAtMillis, String content, Bundle extras) {
        this.adUnit = adUnit;
        this.cachedAtMillis = cachedAtMillis;
        this.content = content;
        this.extras = extras;
    }
}
