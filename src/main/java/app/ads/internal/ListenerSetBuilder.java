package app.ads.internal;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Collects the listeners of a native ad load, each with the executor it is told on, for its ListenerSet. */
public final class ListenerSetBuilder {
    /**
     * Each listener is kept with the executor it is told on. The set gives no order.
     */
    public final Set<AdResult<?>> listeners = new HashSet<>();

    public final void addListener(Object listener, Executor executor) {
        // Whether a repeated listener and executor pair collapses into one entry depends on
        // AdResult's equality.
        this.listeners.add(new AdResult<>(listener, executor));
    }
}
