package app.ads.internal;

/** A loaded interstitial ad (what its load resolves to): activated when shown, with its config. */
public abstract class LoadedAd implements AdListener2 {
    /**
     * Null until assigned. Nothing in this class sets it.
     */
    public Config config;

    /** The loaded ad's config: its components. */
    public static final class Config {
        public AdComponents components;
    }
}
