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
    public final void forwardError(int id, KeyedValue key, EventKey eventId, EventParams extras,
                             IOException e, boolean c) {
        if(shouldForward(id, key)) {
            primary.dispatchError(eventId, extras, e, c);
        }
    }

    @Override
    public final void forwardNew(int id, KeyedValue key, EventKey n, EventParams m) {
        if(shouldForward(id, key)) {
            primary.dispatchNew(n, m);
        }
    }

    @Override
    public final void forwardOne(int id, KeyedValue key, EventParams types) {
        if(shouldForward(id, key)) {
            primary.dispatchOne(types);
        }
    }

    @Override
    public final void forwardSwitch(int id, KeyedValue key, EventKey t, EventParams m) {
        if(shouldForward(id, key)) {
            primary.dispatchSwitch(t, m);
        }
    }

    @Override
    public final void forwardWithData(int id, KeyedValue key, EventKey eventData, EventParams extras) {
        if(shouldForward(id, key)) {
            primary.dispatchWithData(eventData, extras);
        }
    }

    public final boolean shouldForward(int id, KeyedValue data) {
        KeyedValue childData = null;
        if(data != null) {
            // Only keys known to the registry are forwarded, rewritten with the registry's owner
            for(int i = 0; i < registry.keys.size(); i++) {
                if(registry.keys.get(i).id == data.id) {
                    childData = data.withValue(Pair.create(registry.owner, data.value));
                    break;
                }
            }
            if(childData == null) {
                return false;
            }
        }
        int finalId = id + registry.generation;
        if(primary.level != finalId || !Utils.areEqual(primary.key, childData)) {
            primary = parent.primary.withLevel(finalId, childData);
        }
        if(secondary.level != finalId || !Utils.areEqual(secondary.parent, childData)) {
            secondary = parent.secondary.withLevel(finalId, childData);
        }
        return true;
    }
}
