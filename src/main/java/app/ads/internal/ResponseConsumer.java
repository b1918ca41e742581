/*
 * Wraps one AdResponseParcel so that each ServiceCallback the consumer is applied to receives the
 * whole parcel through onResult.
 */
package app.ads.internal;

/**
 * Hands a result to a service callback.
 */
public final class ResponseConsumer implements Consumer<ServiceCallback> {
    public final AdResponseParcel response;

    public ResponseConsumer(AdResponseParcel response) {
        this.response = response;
    }

    @Override
    public final void accept(ServiceCallback callback) {
        callback.onResult(this.response);
    }
}
