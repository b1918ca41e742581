package app.ads.internal;

import java.util.Map;

/**
 * The step a safe-browsing manager chains once its ad is closed, given the URL map; nothing is
 * sent yet, so it completes at once.
 */
public final class SafeBrowsingReportTask implements AsyncFunction<Map<String, String>, Void> {
    public final SafeBrowsingManager manager;

    public SafeBrowsingReportTask(SafeBrowsingManager manager) {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture<Void> apply(Map<String, String> input) {
        // The map is never read; the future is already done with null, so chained steps go on at
        // once.
        return AdsHelpers.immediateFuture(null);
    }
}
