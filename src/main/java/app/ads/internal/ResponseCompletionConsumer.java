package app.ads.internal;

/**
 * Hands the code of a result to a service callback.
 */
public final class ResponseCompletionConsumer implements Consumer<ServiceCallback> {
    public final AdResponseParcel response;

    public ResponseCompletionConsumer(AdResponseParcel response) {
        this.response = response;
    }

    @Override
    public final void accept(ServiceCallback callback) {
        // Only the code is passed on, through onProgress.
        callback.onProgress(this.response.code);
    }
}
