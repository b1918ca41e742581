package app.ads.internal;

import java.util.Set;

/**
 * The listeners of an ad request, each paired with its executor.
 */
public final class ListenerSet {
    public final Set<?> listeners;

    public ListenerSet(Set<?> listeners) {
        this.listeners = listeners;
    }

    /** The listeners a native ad load collected (NativeAdLoader). */
    public ListenerSet(ListenerSetBuilder builder) {
        // Uses the builder's set as it is, without copying it.
        this(builder.listeners);
    }
}
