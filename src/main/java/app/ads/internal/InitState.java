package app.ads.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The "init finished" report of the adapter manager: the reports queued for it and whether it was sent. */
public final class InitState {
    public final AdRequestBase sink;
    public final List<Map<String, String>> pending = new ArrayList<>();
    /**
     * False until the report has been sent.
     */
    public boolean sent;

    public InitState(AdRequestBase sink) {
        this.sink = sink;
    }

    /** A report's parameters, starting from the reporter's common ones. */
    public final Map<String, String> newParams() {
        // A fresh copy each time, so one report's parameters never reach the reporter's common
        // ones.
        return new HashMap<>(sink.params);
    }
}
