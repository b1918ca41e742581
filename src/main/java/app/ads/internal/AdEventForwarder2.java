/*
 * Forwards ad lifecycle callbacks to a RewardListenerSet. Stop and idle send the shared
 * EmptyEvent, payload callbacks wrap AdUnitDetails in a ConsumerFinally, and dismissal clears the
 * set. The other constructor arguments go only to AdCallbackHandler.
 */
package app.ads.internal;

public class AdEventForwarder2 extends AdCallbackHandler {
    public final RewardListenerSet callbacks;

    public AdEventForwarder2(ClickListenerSet requestSender, ImpressionListenerSet eventTracker, TrackerHolder locator, ListenerSet2 listenerSet2, ListenerRegistry listenerRegistry, AdCallback adCallback, AppEventDispatcher impressionSink, SignalState signalState, RequestSender adLoaderHolder, RewardListenerSet callbackSet, FinalStage finalStage) {
        // The superclass takes the arguments in its own order, with adLoaderHolder before
        // signalState and adCallback last, so keep that mapping when changing parameters.
        super(requestSender, eventTracker, locator, listenerSet2, listenerRegistry, impressionSink, adLoaderHolder, signalState, finalStage, adCallback);
        this.callbacks = callbackSet;
    }

    /**
     * Sends the same empty event as onAdIdle.
     */
    public final void onAdStopped() {
        this.callbacks.notifyListeners(EmptyEvent.INSTANCE);
    }

    public final void onPayloadOption(AdUnitDetails adUnitDetails) {
        // The details are passed on as given, unlike onPayload, which builds new ones from an
        // OverlayEvent.
        this.callbacks.notifyListeners(new ConsumerFinally(adUnitDetails));
    }

    public final void onAdDismissed() {
        // Dismissal empties the listener set instead of sending it an event.
        this.callbacks.clear();
    }

    public final void onPayload(OverlayEvent event) {
        ListenerRegistry callbackSet = this.callbacks;
        // Rebuilds the details from the event and sends them the same way onPayloadOption does.
        AdUnitDetails adUnitDetails = new AdUnitDetails(event.getType(), event.getAmount());
        callbackSet.notifyListeners(new ConsumerFinally(adUnitDetails));
    }

    public final void onAdIdle() {
        this.callbacks.notifyListeners(EmptyEvent.INSTANCE);
    }
}
