/*
 * Handles a web view control message by its keys. "start" raises the playback controller's active
 * count and "stop" lowers it. "cancel" sets error 10005 on the player if there is one, marks the
 * state cancelled and destroys its resources. Only the first of these keys found, checked in that
 * order, is acted on, and each path notifies listeners of the change.
 */
package app.ads.internal;

import java.util.Map;

public final class ControlEventHandler implements EventConsumer {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView result = (AdWebView) obj;
        if (map.keySet().contains("start")) {
            SessionStateImpl state = (SessionStateImpl) result.getPlaybackController();
            synchronized (state.lock) {
            }
            state.activeCount = state.activeCount + 1;
            state.notifyChanged();
        } else if (map.keySet().contains("stop")) {
            SessionStateImpl state = (SessionStateImpl) result.getPlaybackController();
            state.activeCount--;
            state.notifyChanged();
        } else if (map.keySet().contains("cancel")) {
            SessionStateImpl state = (SessionStateImpl) result.getPlaybackController();
            SizeSource player = state.player;
            if (player != null) {
                player.setError(10005);
            }
            state.cancelled = true;
            state.notifyChanged();
            // Resources are destroyed after listeners have been told about the cancellation.
            state.resources.destroy();
        }
    }
}
