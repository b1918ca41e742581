package app.ads.internal;

/** The components of a loaded interstitial ad (LoadedAd): its native ad. */
public final class AdComponents {
    /**
     * Null until set. The class never fills it in.
     */
    public InternalNativeAd nativeAd;
}
