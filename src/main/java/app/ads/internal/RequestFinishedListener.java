package app.ads.internal;

/** Told when a request of a {@link PendingRequestQueue} has finished. */
public interface RequestFinishedListener {
    /**
     * It takes no arguments, so a listener cannot tell which request finished.
     */
    void onRequestFinished();
}
