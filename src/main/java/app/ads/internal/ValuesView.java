/*
 * Live values collection over a CompactHashMap. size and clear pass straight to the map. Iteration
 * uses the delegate map's values when one exists, and otherwise an ArrayElementList over the map
 * itself.
 */
package app.ads.internal;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesView extends AbstractCollection {
    public ValuesView(CompactHashMap backing) {
        super();
        this.backing = backing;
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final Iterator iterator() {
        // delegateMap is read again on each iterator call, so each new iterator follows whichever
        // storage the map uses at that moment.
        Map map = this.backing.delegateMap();
        return map != null ? map.values().iterator() : new ArrayElementList(this.backing);
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    public final CompactHashMap backing;
}
