package app.ads.internal;

/**
 * Progress of a shown ad as a task: started, succeeded, finished, failed, released.
 */
public interface TaskListener {
    void onStart();

    void onSuccess();

    void onFinish();

    /**
     * Only the error call carries data: why the ad failed.
     */
    void onError(AdResponseParcel error);

    void onRelease();
}
