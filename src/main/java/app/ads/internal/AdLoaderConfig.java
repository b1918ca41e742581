package app.ads.internal;

import android.content.Context;

import ads.util.AdsUtil;

/** The ad client's source of ad managers: the ad manager creator of Play services' ads module. */
public final class AdLoaderConfig {
    public final AdManagerCreatorLoader localCreator;

    public AdLoaderConfig(AdManagerCreatorLoader localCreator) {
        this.localCreator = localCreator;
    }

    /** Reports that no ad service could create an ad manager for the format, so its ads fall back (fail to load). */
    public static void reportFallback(Context context, String format) {
        // Only logs a warning; the caller creates the fallback ad manager itself.
        AdsUtil.logWarning("No ad service for " + format + " ads in " + context.getPackageName() + ": using the fallback ad manager.");
    }
}
