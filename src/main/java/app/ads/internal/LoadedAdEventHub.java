package app.ads.internal;

import java.util.concurrent.Executor;

/** The events of a loaded web view ad, which the ad's web view listens to on the given executor. */
public interface LoadedAdEventHub {
    /**
     * Events reach the listener on the executor given here.
     */
    void addListener(WebViewEventRelay listener, Executor executor);
}
