package app.ads.internal;

import android.content.Context;

/** Precaches the creatives of an ad unit (ContextActionTask asks it through the service locator). */
public interface CreativeManager {
    /**
     * Prepares precaching of the ad unit's creatives with the given settings.
     */
    void preparePrecache(Context context, String versionName, String adUnitId, PrecacheSettings settings);
}
