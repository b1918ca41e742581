/*
 * Adds an ad-prepared notification to the base ad event callbacks.
 */
package mediation.adapter;

public interface ExtendedEventListenerB extends AdEventListener {

    void onAdPrepared();
}
