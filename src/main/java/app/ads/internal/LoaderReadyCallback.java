package app.ads.internal;

/**
 * Checks a ready engine before it is handed out again: one that is no longer loaded sets the
 * loader back to its starting state, so the next request loads a new engine.
 */
public final class LoaderReadyCallback implements Callback3<JavascriptBridge> {
    public final LazyAdLoader owner;

    public LoaderReadyCallback(LazyAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(JavascriptBridge engine) {
        // A loaded engine leaves the loader's state alone.
        if (!engine.isLoaded()) {
            // Written under owner.lock. Readers of loadState need the same lock.
            synchronized (owner.lock) {
                owner.loadState = 1;
            }
        }
    }
}
