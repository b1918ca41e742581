package app.ads.internal;

/**
 * Error listener of a request of the SDK's request queue.
 */
public interface ResponseCallback2 {
    /**
     * Despite its name, this receives the request's error.
     */
    void onResponse(ErrorWrapper error);
}
