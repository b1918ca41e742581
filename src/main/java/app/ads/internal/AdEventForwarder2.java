package app.ads.internal;

public class AdEventForwarder2 extends AdCallbackHandler {
    public final CallbackSet callbacks;

    public AdEventForwarder2(RequestSender requestSender, EventTracker eventTracker, Router locator, ListenerSet2 listenerSet2, ListenerRegistry listenerRegistry, AdCallback adCallback, ImpressionSink impressionSink, SignalState signalState, AdLoaderHolder adLoaderHolder, CallbackSet callbackSet, FinalStage finalStage) {
        // Arguments reach super in a different order than they were received; adCallback goes
        // last.
        super(requestSender, eventTracker, locator, listenerSet2, listenerRegistry, impressionSink, adLoaderHolder, signalState, finalStage, adCallback);
        this.callbacks = callbackSet;
    }

    /**
     * Sends the same empty event as onAdReset.
     */
    public final void onAdStopped() {
        this.callbacks.notifyListeners(EmptyEvent.INSTANCE);
    }

    public final void onAdMeta(AdUnitDetails adUnitDetails) {
        this.callbacks.notifyListeners(new ConsumerFinally(adUnitDetails));
    }

    /**
     * Clears the callbacks, so events after a dismissal reach no one.
     */
    public final void onAdDismissed() {
        this.callbacks.clear();
    }

    public final void onAdConfig(OverlayEvent event) {
        BaseCallbackSet callbackSet = this.callbacks;
        // Rebuilds the details from the event and sends them the same way onAdMeta does.
        AdUnitDetails adUnitDetails = new AdUnitDetails(event.getType(), event.getAmount());
        callbackSet.notifyListeners(new ConsumerFinally(adUnitDetails));
    }

    public final void onAdReset() {
        this.callbacks.notifyListeners(EmptyEvent.INSTANCE);
    }
}
