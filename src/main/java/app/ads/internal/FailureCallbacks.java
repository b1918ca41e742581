package app.ads.internal;

/** Where a loader listener (LoaderEventListener) hands the error of a failed load. */
public interface FailureCallbacks {
    /**
     * Receives the error of the failed load from the listener.
     */
    void dispatch(AdResponseParcel error);
}
