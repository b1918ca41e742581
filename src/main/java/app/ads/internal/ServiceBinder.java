package app.ads.internal;

/** A listener told which loaded ad (with its services) it is bound to. */
public interface ServiceBinder {
    /**
     * Called with the ad this listener is bound to, together with its services.
     */
    void attach(ServiceInitializer ad);
}
