/*
 * Worker loop that drains a CsiReporter's queue. For each entry it merges the entry's params with
 * the reporter's base params and sends them with the entry's pair. The loop blocks on take and
 * exits only when interrupted.
 */
package app.ads.internal;

import android.text.TextUtils;

import ads.util.AdsUtil;
import ads.signals.ServiceLocator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class CsiReportWorker implements Runnable {
    public final CsiReporter reporter;

    public CsiReportWorker(CsiReporter csiReporter) {
        this.reporter = csiReporter;
    }

    public final void run() {
        CsiReporter csiReporter = this.reporter;
        Objects.requireNonNull(csiReporter);
        while (true) {
            StringPair2 pair;
            try {
                ReportEntry reportEntry = (ReportEntry) csiReporter.queue.take();
                pair = reportEntry.getPair();
                // Entries whose key is null or empty are taken off the queue and dropped without
                // being sent.
                if (!TextUtils.isEmpty(pair.key)) {
                    LinkedHashMap<String, String> baseParams = csiReporter.baseParams;
                    Map linkedHashMap;
                    // The params map is read under the entry's lock, but the merge and send happen
                    // after the lock is released.
                    synchronized (reportEntry.lock) {
                        ServiceLocator.instance.timer.tick();
                        linkedHashMap = reportEntry.params;
                    }
                    csiReporter.send(csiReporter.mergeParams(baseParams, linkedHashMap), pair);
                }
            } catch (InterruptedException e) {
                // Interruption is the only way out of the loop.
                AdsUtil.logWarning("CsiReporter:reporter interrupted", e);
                return;
            }
        }
    }
}
