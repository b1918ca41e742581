package app.ads.internal;

/**
 * Where the builder of one ad format's request components is registered, for the loads the
 * request queue runs ahead; empty until the format's component graph registers one.
 */
public final class AdResultHolder<R extends AdResponseSource<AdT>, AdT> {
    /**
     * Volatile so that a builder registered on one thread is seen by the threads that run the
     * queue's loads.
     */
    public volatile AdRequestCreator<R, AdT> componentBuilder;
}
