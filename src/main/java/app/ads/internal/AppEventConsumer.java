package app.ads.internal;

/**
 * Hands a service event to a hub listener.
 */
public final class AppEventConsumer implements Consumer<HubListener> {
    public final ServiceInterface service;

    public AppEventConsumer(ServiceInterface service) {
        this.service = service;
    }

    @Override
    public final void accept(HubListener listener) {
        // Every accepted listener gets the same service passed at construction.
        listener.onEvent(this.service);
    }
}
