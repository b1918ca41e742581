/*
 * Adds ad start and completion notifications to the base event callbacks.
 */
package mediation.adapter;

public interface MediationEventListenerB extends AdEventListener {
    void onAdStarted();

    void onAdCompleted();
}
