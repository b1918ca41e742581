package app.ads.internal;

/** The device volume the measurement sessions were last told, and the registry of those sessions (OMID's device-volume state). */
public final class SingletonConfig {
    public float scale;
    public AdSessionRegistry settings;
}
