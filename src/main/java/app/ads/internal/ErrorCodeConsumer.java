package app.ads.internal;

/**
 * Hands an error code to a hub listener.
 */
public final class ErrorCodeConsumer implements Consumer<HubListener> {
    public final int errorCode;

    public ErrorCodeConsumer(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final void accept(HubListener listener) {
        // Passes the stored code unchanged to every listener this consumer is applied to.
        listener.onError(this.errorCode);
    }
}
