package app.ads.internal;

/**
 * Told when an ad request is made (queuing restarts) and when an ad failed to show (queued state
 * is dropped).
 */
public interface AdStateHandler {
    /**
     * Called once per ad request, with that request.
     */
    void enable(ConfigHolder request);

    /**
     * Receives the failing response parcel that the queued state is dropped for.
     */
    void resetState(AdResponseParcel error);
}
