package app.ads.internal;

/**
 * Hands a show failure to a banner callback.
 */
public final class BannerStateConsumer implements Consumer<ServiceCallbacks> {
    public final AdResponseParcel error;

    public BannerStateConsumer(AdResponseParcel error) {
        this.error = error;
    }

    @Override
    public final void accept(ServiceCallbacks callbacks) {
        // The error goes to the callbacks as given, so a null error is passed on unchanged.
        callbacks.registerCallback(this.error);
    }
}
