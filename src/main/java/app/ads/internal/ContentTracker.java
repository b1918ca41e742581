package app.ads.internal;

import java.util.Map;

/** Told of the reward messages ("/reward") that an overlay ad's page sends. */
public interface ContentTracker {
    /**
     * Receives the parameters the page's reward message carries, keyed by name.
     */
    void onReward(Map<String, String> params);
}
