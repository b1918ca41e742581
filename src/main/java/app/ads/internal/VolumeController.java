/*
 * A lazily created singleton holding the volume level, a listener and an observer.
 */
package app.ads.internal;

public final class VolumeController {
    public static VolumeController instance;

    public VolumeListener volumeListener;
    /**
     * The level starts at 0.0f until something assigns it.
     */
    public float volumeLevel = 0.0f;
    public VolumeObserver volumeObserver;

    /**
     * The first call creates the instance from new helper objects. Later calls return that same
     * object.
     */
    public static VolumeController getInstance() {
        if (instance == null) {
            ThreadHelper threadHelper = new ThreadHelper();
            ContextHelper contextHelper = new ContextHelper();
            instance = new VolumeController(contextHelper, threadHelper);
        }
        return instance;
    }

    public VolumeController(ContextHelper contextHelper, ThreadHelper threadHelper) {
    }
}
