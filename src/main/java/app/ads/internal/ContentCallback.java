package app.ads.internal;

import java.util.Map;

/** Handles an overlay ad's "/reward" messages: hands their parameters to the component's tracker. */
public final class ContentCallback implements EventConsumer<Object> {
    public final ContentTracker tracker;

    public ContentCallback(ContentTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void handle(Object target, Map<String, String> params) {
        // The target is ignored; the whole parameter map goes to the tracker unchanged.
        tracker.onReward(params);
    }
}
