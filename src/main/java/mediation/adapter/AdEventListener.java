/*
 * Callback contract for ad open, close, impression and leaving-the-app events.
 */
package mediation.adapter;

public interface AdEventListener {
    void onAdClosed();

    void onAdOpened();

    void onAdLeftApplication();

    void onAdImpression();
}
