package app.ads.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/** Reports timing (CSI) entries: a worker (CsiReportWorker) takes each queued entry and sends it with the base parameters. */
public abstract class CsiReporter {
    /**
     * Entries wait here until the worker takes them.
     */
    public final BlockingQueue<ReportEntry> queue;
    /** Parameters sent with every entry. */
    public final LinkedHashMap<String, String> baseParams;

    public CsiReporter(BlockingQueue<ReportEntry> queue, LinkedHashMap<String, String> baseParams) {
        this.queue = queue;
        this.baseParams = baseParams;
    }

    /** The base parameters followed by the entry's; an entry's value replaces a base value of the same name. */
    public final Map<String, String> mergeParams(LinkedHashMap<String, String> base, Map<String, String> params) {
        // Copies base so the shared parameters stay unchanged; base keys keep their order, new
        // entry keys come after.
        LinkedHashMap<String, String> merged = new LinkedHashMap<>(base);
        // Null params send the base parameters alone.
        if (params != null) {
            merged.putAll(params);
        }
        return merged;
    }

    /** Sends one entry's parameters under its name and value pair. */
    public abstract void send(Map<String, String> params, StringPair2 pair);
}
