package app.ads.internal;

/**
 * The listener MediationAdapterWrapper hands a legacy mediation adapter: it carries the SDK's
 * adapter listener binder the adapter's events are meant for.
 */
public final class RemoteAdListenerAdapter {

    /**
     * Set once at construction; the adapter's events are meant for this listener.
     */
    public final RemoteAdListener2 listener;

    public RemoteAdListenerAdapter(RemoteAdListener2 listener) {
        this.listener = listener;
    }
}
