/*
 * Collection view of a multimap's values in which every operation reads or changes the backing
 * map, so clearing this view clears the map.
 */
package app.ads.internal;

import java.util.AbstractCollection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class PairCollection extends AbstractCollection {

    public final MultimapBase backing;

    public PairCollection(MultimapBase map) {
        this.backing = map;
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // Membership is checked against the map's values, not its keys.
        return this.backing.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        return this.backing.valueIterator();
    }

    @Override
    public final int size() {
        return this.backing.size();
    }
}
