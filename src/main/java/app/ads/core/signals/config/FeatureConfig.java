package app.ads.core.signals.config;

/**
 * Whether the request queue treats entries of one group as duplicates only by key (enabled), and
 * whether such key duplicates are kept anyway (suppressed).
 */
public interface FeatureConfig {
    boolean isEnabled();

    /**
     * This applies to the key duplicates that isEnabled() turns on.
     */
    boolean isSuppressed();
}
