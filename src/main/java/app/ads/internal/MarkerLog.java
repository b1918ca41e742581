/*
 * Records named markers, each with the adding thread's id and an elapsed-realtime timestamp, then
 * writes them once: a header line with the total span, then one line per marker with its offset
 * from the first.
 */
package app.ads.internal;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/** The timed steps (markers) of one request, logged together when the request finishes. */
public final class MarkerLog {
    public static final boolean enabled = RequestDebugLog.enabled;

    public final List<String> names = new ArrayList<>();
    public final List<Long> threadIds = new ArrayList<>();
    public final List<Long> times = new ArrayList<>();
    public boolean finished;

    public synchronized void add(String name, long threadId) {
        if (finished) {
            throw new IllegalStateException("Marker added to finished log");
        }
        names.add(name);
        threadIds.add(threadId);
        times.add(SystemClock.elapsedRealtime());
    }

    public synchronized void finish(String header) {
        finished = true;
        // An empty log writes nothing, but is still marked finished.
        if (times.isEmpty()) {
            return;
        }
        // Times 100, 130 and 180 log 80 ms, then +0, +30, +80.
        long start = times.get(0);
        RequestDebugLog.log("(%d ms) %s", times.get(times.size() - 1) - start, header);
        for (int i = 0; i < names.size(); i++) {
            RequestDebugLog.log("(+%d) [%d] %s", times.get(i) - start, threadIds.get(i), names.get(i));
        }
    }
}
