package app.ads.internal;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners of one shown ad that its web view's "_ac" (ad click) events reach: the click
 * listeners, and the impression listeners a click also counts for when the click flag is on.
 */
public final class AdContainer {
    /**
     * These are copy-on-write sets, so listeners can be added while an event iterates, without
     * locking. Adding the same listener twice keeps one entry.
     */
    public final Set<AdClickListener2> clickListeners = new CopyOnWriteArraySet<>();
    public final Set<AdImpressionListener> impressionListeners = new CopyOnWriteArraySet<>();
    /** Told of each event that a WeakListener holding this container receives; null until set. */
    public ContainerEventListener eventListener;
}
