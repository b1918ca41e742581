package app.ads.internal;

/** Told of each step of an ad request's task chain by its tag and name: scheduled, started, succeeded or failed. */
public interface TaskChainListener {
    void onScheduled(RequestType tag, String name);

    void onStart(RequestType tag, String name);

    void onSuccess(RequestType tag, String name);

    /**
     * name identifies the step under its tag; a failure also carries its cause.
     */
    void onFailure(RequestType tag, String name, Throwable throwable);
}
