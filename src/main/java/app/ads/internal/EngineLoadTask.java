package app.ads.internal;

/**
 * Loads one JS engine for a lazy loader: creates it through the loader's factory and makes the
 * handle ready with it, or failed when none could be created.
 */
public final class EngineLoadTask implements Runnable {
    public final LazyAdLoader owner;
    public final EngineHandle handle;

    public EngineLoadTask(LazyAdLoader owner, EngineHandle handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final void run() {
        JavascriptBridge engine;
        try {
            engine = owner.loaderFactory.get();
        } catch (RuntimeException e) {
            handle.reject();
            return;
        }
        // A null engine also rejects the handle.
        if (engine == null) {
            handle.reject();
        } else {
            handle.resolve(engine);
        }
    }
}
