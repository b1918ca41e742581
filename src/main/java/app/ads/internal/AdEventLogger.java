package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/** Logs the SDK's ad events for an app context; the registered callbacks say what each event carries. */
public final class AdEventLogger {
    public final ContextSource source;
    public final List<InfoCallback> callbacks = new ArrayList<>();

    public AdEventLogger(ContextSource source) {
        this.source = source;
    }

    public final synchronized void register(InfoCallback callback) {
        this.callbacks.add(callback);
    }
}
