/*
 * Handles a web view event by reading the map's "action" entry: "pause" calls pause, "resume"
 * calls onResume, and any other or missing value does nothing.
 */
package app.ads.internal;

import java.util.Map;

import app.ads.internal.AdWebView;

public final class PlaybackActionListener implements EventConsumer {
    @Override
    public final void handle(Object webView, Map eventProcessors) {
        AdWebView controller = (AdWebView) webView;
        String noninteractiveAdUrl = (String) eventProcessors.get("action");
        if ("pause".equals(noninteractiveAdUrl)) {
            controller.pause();
        } else if ("resume".equals(noninteractiveAdUrl)) {
            controller.onResume();
        }
    }
}
