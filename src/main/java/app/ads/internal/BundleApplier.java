package app.ads.internal;

/**
 * One call to make on the measurement proxy once it is connected.
 */
public interface BundleApplier {
    /**
     * Gets the connected proxy and makes its one call on it.
     */
    void applyTo(ServiceCallbacks2 proxy);
}
