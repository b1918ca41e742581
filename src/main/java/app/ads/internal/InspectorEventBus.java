package app.ads.internal;

/**
 * Requests to open the ad inspector: the listener told when it closes and what triggered the
 * request (API call, flick gesture ...). The stand-in SDK has no inspector to open, so a request
 * is kept until the next one.
 */
public final class InspectorEventBus implements FlickListener {
    public AdServiceCallback closedListener;
    public TriggerSource triggerSource;

    /** Starts taking inspector requests; the stand-in SDK has no inspector, so there is nothing to start. */
    public void start() {
    }

    /**
     * Sets the listener and the trigger together under this object's lock. A later request
     * overwrites both.
     */
    public synchronized void register(AdServiceCallback closedListener, TriggerSource triggerSource) {
        this.closedListener = closedListener;
        this.triggerSource = triggerSource;
    }
}
