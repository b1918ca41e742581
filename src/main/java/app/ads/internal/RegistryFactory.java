package app.ads.internal;

/** Creates the loader (registry) of a built component. */
public interface RegistryFactory {
    /**
     * Returns the holder of the built component's loader.
     */
    EventRegistryHolder create();
}
