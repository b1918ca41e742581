package app.ads.internal;

/**
 * One user's reference to a shared JS engine: ready when the engine is, and released once, which
 * lets the engine go when no reference is left.
 */
public final class EngineReference extends ResourceHolder<JavascriptBridge> {
    public final EngineHandle handle;
    public boolean released;

    public EngineReference(EngineHandle handle) {
        this.handle = handle;
    }

    public final void release() {
        synchronized (this.stateLock) {
            // Only the first release counts; the flag is checked and set under stateLock.
            if (this.released) {
                return;
            }
            this.released = true;
        }
        // Called outside the lock, at most once per reference.
        this.handle.releaseReference();
    }
}
