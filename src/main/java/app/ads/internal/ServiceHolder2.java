package app.ads.internal;

/**
 * Holds one shared GmsSignalsConfig created when the class is first loaded.
 */
public final class ServiceHolder2 {
    public static final GmsSignalsConfig instance = new GmsSignalsConfig();
}
