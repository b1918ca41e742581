package app.ads.internal;

/**
 * Hands a load failure to a full-screen ad listener.
 */
public final class FailureConsumer implements Consumer<InterstitialListener> {
    public final AdResponseParcel error;

    public FailureConsumer(AdResponseParcel error) {
        this.error = error;
    }

    @Override
    public final void accept(InterstitialListener listener) {
        // Passes the same error to each listener the consumer is applied to.
        listener.onAdFailedToLoadWithError(this.error);
    }
}
