package app.ads.internal;

import java.util.AbstractCollection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class PairCollection extends AbstractCollection {

    public final EntryMap backing;

    public PairCollection(EntryMap map) {
        this.backing = map;
    }

    @Override
    public final void clear() {
        this.backing.clearAll();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.backing.containsItem(obj);
    }

    @Override
    public final Iterator iterator() {
        return this.backing.itemIterator();
    }

    @Override
    public final int size() {
        return this.backing.itemCount();
    }
}
