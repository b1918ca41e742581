package app.ads.internal;

/**
 * Hands the code of an error to a full-screen callback.
 */
public final class SecondaryErrorConsumer implements Consumer<OverlayCallback> {
    public final AdResponseParcel error;

    public SecondaryErrorConsumer(AdResponseParcel error) {
        this.error = error;
    }

    @Override
    public final void accept(OverlayCallback callback) {
        // The error's code is read when accept runs; one consumer can serve several callbacks.
        callback.onOrientationChanged(this.error.code);
    }
}
