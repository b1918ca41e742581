/*
 * Adds a click notification to the base ad event callbacks.
 */
package mediation.adapter;

public interface ExtendedAdEventListener extends AdEventListener {
    void onAdClicked();
}
