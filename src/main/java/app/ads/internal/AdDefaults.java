package app.ads.internal;

/** Holds the shared {@link DefaultSettings}. */
public final class AdDefaults {
    /**
     * A single instance, shared by every reader of AdDefaults.
     */
    public static final DefaultSettings SETTINGS = new DefaultSettings();
}
