/*
 * Each add method wraps the listener and its executor in a new AdResult, adds it to the set for
 * that event kind and returns this same builder, so registrations can be chained in one
 * expression. The eight sets start empty and the builder keeps no other state, so the order of
 * calls does not matter. The filled sets are read straight off the public fields.
 */
package app.ads.internal;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The listeners a publisher registered for one ad, by event kind, each with the executor it is called on
 * (what a ListenerModule carries into an ad component).
 */
public final class SignalBuilder {
    /**
     * Final only fixes which set each field refers to; the sets stay mutable HashSets, so any
     * holder of the builder can still add or remove entries after building.
     */
    public final Set<AdResult<?>> clickListeners = new HashSet<>();
    public final Set<AdResult<?>> adEventListeners = new HashSet<>();
    public final Set<AdResult<?>> loadListeners = new HashSet<>();
    public final Set<AdResult<?>> impressionListeners = new HashSet<>();
    public final Set<AdResult<?>> openListeners = new HashSet<>();
    public final Set<AdResult<?>> closeListeners = new HashSet<>();
    public final Set<AdResult<?>> appEventListeners = new HashSet<>();
    public final Set<AdResult<?>> metadataListeners = new HashSet<>();

    /**
     * The listener is typed Object and is not checked here; it is stored together with the
     * executor it should be called on.
     */
    public final SignalBuilder addClickListener(Object listener, Executor executor) {
        clickListeners.add(new AdResult<>(listener, executor));
        return this;
    }

    public final SignalBuilder addAdEventListener(Object listener, Executor executor) {
        adEventListeners.add(new AdResult<>(listener, executor));
        return this;
    }

    public final SignalBuilder addLoadListener(Object listener, Executor executor) {
        loadListeners.add(new AdResult<>(listener, executor));
        return this;
    }

    public final SignalBuilder addImpressionListener(Object listener, Executor executor) {
        impressionListeners.add(new AdResult<>(listener, executor));
        return this;
    }

    public final SignalBuilder addOpenListener(Object listener, Executor executor) {
        openListeners.add(new AdResult<>(listener, executor));
        return this;
    }

    public final SignalBuilder addCloseListener(Object listener, Executor executor) {
        closeListeners.add(new AdResult<>(listener, executor));
        return this;
    }

    public final SignalBuilder addAppEventListener(Object listener, Executor executor) {
        appEventListeners.add(new AdResult<>(listener, executor));
        return this;
    }

    public final SignalBuilder addMetadataListener(Object listener, Executor executor) {
        metadataListeners.add(new AdResult<>(listener, executor));
        return this;
    }
}
