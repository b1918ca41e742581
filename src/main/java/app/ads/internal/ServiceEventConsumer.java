package app.ads.internal;

/**
 * Hands a service event to a full-screen callback when the service carries an overlay event.
 */
public final class ServiceEventConsumer implements Consumer<OverlayCallback> {
    public final ServiceInterface service;

    public ServiceEventConsumer(ServiceInterface service) {
        this.service = service;
    }

    @Override
    public final void accept(OverlayCallback callback) {
        // Only a service that is also an OverlayEvent reaches the callback; any other service,
        // null included, is skipped.
        Object service = this.service;
        if (service instanceof OverlayEvent) {
            callback.onEvent((OverlayEvent) service);
        }
    }
}
