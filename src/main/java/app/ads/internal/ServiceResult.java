package app.ads.internal;

/** The JS engine service as its users get it: the lazy loader of the engine that its calls run on. */
public final class ServiceResult {
    public final LazyAdLoader loader;

    public ServiceResult(LazyAdLoader loader) {
        // Stores the loader; constructing this loads no engine.
        this.loader = loader;
    }
}
