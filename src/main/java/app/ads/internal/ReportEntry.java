package app.ads.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** One queued CSI entry: its name and value pair and its parameters, read under its lock. */
public final class ReportEntry {
    public final Object lock = new Object();
    /**
     * Insertion-ordered, so parameters read back in the order they were added.
     */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final StringPair2 pair;

    public ReportEntry(StringPair2 pair) {
        this.pair = pair;
    }

    public final StringPair2 getPair() {
        return pair;
    }
}
