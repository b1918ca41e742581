package app.ads.internal;

import app.ads2.AdError;

/** The events of one ad's session: load, failures, closing, leaving the app, signals, visibility and focus. */
public interface AdSessionListener {
    void onAdLeftApplication();

    void onAdClosed();

    /**
     * Failure and error are separate callbacks. An implementer must handle each one, because
     * nothing here routes one to the other.
     */
    void onAdFailed(AdError error);

    void onAdError(AdError error);

    void onAdLoaded(AdLoadResult result);

    void onSessionStart(AdError error);

    void onSignal(SignalRequest signal);

    void onVisibilityChanged(boolean visible);

    /**
     * The event arrives with a name and value pair, both plain strings.
     */
    void onEvent(ServiceInterface sessionEvent, String name, String value);

    void onDestroy();

    void onBackground();

    void onWindowFocus(boolean hasFocus);
}
