package app.ads.internal;

/**
 * When a newly loaded engine is ready it becomes the loader's active one (the previous one lets go
 * of its root reference) and the loader is marked ready.
 */
public final class ReloadCallback implements Callback3<JavascriptBridge> {
    public final LazyAdLoader owner;
    public final EngineHandle handle;

    public ReloadCallback(LazyAdLoader owner, EngineHandle handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final void accept(JavascriptBridge engine) {
        // The state change and the swap happen together under the loader's lock.
        synchronized (owner.lock) {
            owner.loadState = 0;
            EngineHandle previous = owner.activeLoader;
            // Reloading the same handle does not release it; only a different previous handle lets
            // go of its root reference.
            if (previous != null && previous != handle) {
                previous.releaseRoot();
            }
            owner.activeLoader = handle;
        }
    }
}
