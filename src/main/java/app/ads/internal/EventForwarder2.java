/*
 * Passes media load events from a child source on to the parent's dispatchers, but only when the
 * event's key matches an entry in the registry. shouldForward pairs the key with registry.owner,
 * offsets the id by registry.generation, and swaps in the parent's dispatchers for that id and key
 * when the cached ones differ. Each callback then dispatches through primary only if shouldForward
 * returns true.
 */
package app.ads.internal;

import android.util.Pair;

import java.io.IOException;

public final class EventForwarder2 implements EventCallback, ExtraAdsParam {
    public final ForwarderParent parent;
    public HandlerQueue primary;
    public SourceListenerList secondary;
    public final RequestHolder2 registry;

    public EventForwarder2(ForwarderParent parent, RequestHolder2 registry) {
        this.parent = parent;
        primary = parent.primary;
        secondary = parent.secondary;
        this.registry = registry;
    }

    @Override
    public final void onLoadError(int id, KeyedValue key, EventKey eventId, EventParams extras,
                             IOException e, boolean c) {
        if(shouldForward(id, key)) {
            primary.dispatchError(eventId, extras, e, c);
        }
    }

    @Override
    public final void onLoadStarted(int id, KeyedValue key, EventKey n, EventParams m) {
        if(shouldForward(id, key)) {
            primary.dispatchStart(n, m);
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int id, KeyedValue key, EventParams types) {
        if(shouldForward(id, key)) {
            primary.dispatchTrailers(types);
        }
    }

    @Override
    public final void onLoadCanceled(int id, KeyedValue key, EventKey t, EventParams m) {
        if(shouldForward(id, key)) {
            primary.dispatchStop(t, m);
        }
    }

    @Override
    public final void onLoadCompleted(int id, KeyedValue key, EventKey eventData, EventParams extras) {
        if(shouldForward(id, key)) {
            primary.dispatchEvent(eventData, extras);
        }
    }

    /**
     * A null key passes, with childData null; a non-null key with no matching entry returns false.
     * For example, id 2 with generation 5 gives finalId 7, and a cached dispatcher is kept only
     * when it already has 7 and an equal key.
     */
    public final boolean shouldForward(int id, KeyedValue data) {
        KeyedValue childData = null;
        if(data != null) {
            // Only keys known to the registry are forwarded, rewritten with the registry's owner
            for(int i = 0; i < registry.entries.size(); i++) {
                // Entries are matched by stamp, and the first match wins.
                if(registry.entries.get(i).stamp == data.stamp) {
                    childData = data.withValue(Pair.create(registry.owner, data.key));
                    break;
                }
            }
            if(childData == null) {
                return false;
            }
        }
        int finalId = id + registry.generation;
        if(primary.windowIndex != finalId || !Preconditions.equal(primary.eventInfo, childData)) {
            primary = parent.primary.withPeriod(finalId, childData);
        }
        if(secondary.level != finalId || !Preconditions.equal(secondary.parent, childData)) {
            secondary = parent.secondary.forPeriod(finalId, childData);
        }
        return true;
    }
}
