package app.ads.internal;

/** The device volume the measurement sessions were last told, and the registry of those sessions (OMID's device-volume state). */
public final class SingletonConfig {
    /**
     * Created eagerly, so there is one instance per class loader, with empty fields until they are
     * set.
     */
    private static final SingletonConfig INSTANCE = new SingletonConfig();

    public float scale;
    public AdSessionRegistry settings;
    /** The observer of the device volume that tells the sessions of changes; null until the SDK is initialized. */
    public VolumeObserver observer;

    public static SingletonConfig getInstance() {
        return INSTANCE;
    }
}
