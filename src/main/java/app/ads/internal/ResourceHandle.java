package app.ads.internal;

/**
 * A request component being built: modules are added, then get() builds it.
 */
public interface ResourceHandle {
    void addListener(AdUnitIdListener module);

    /**
     * Add every module before calling get(), which builds the component.
     */
    Object get();
}
