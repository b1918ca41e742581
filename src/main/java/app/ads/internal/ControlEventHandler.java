package app.ads.internal;

import java.util.Map;

public final class ControlEventHandler implements EventHandler {
    @Override
    public final void handle(Object obj, Map map) {
        HtmlResult result = (HtmlResult) obj;
        if (map.keySet().contains("start")) {
            SessionStateImpl state = (SessionStateImpl) result.getSession();
            synchronized (state.lock) {
            }
            state.activeCount = state.activeCount + 1;
            state.notifyChanged();
        } else if (map.keySet().contains("stop")) {
            SessionStateImpl state = (SessionStateImpl) result.getSession();
            state.activeCount--;
            state.notifyChanged();
        } else if (map.keySet().contains("cancel")) {
            SessionStateImpl state = (SessionStateImpl) result.getSession();
            SizeSource player = state.player;
            if (player != null) {
                player.setError(10005);
            }
            state.cancelled = true;
            state.notifyChanged();
            state.resources.destroy();
        }
    }
}
