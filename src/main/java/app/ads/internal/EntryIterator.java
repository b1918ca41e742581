package app.ads.internal;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterator over the entries of a CompactHashMap in array storage: each entry is a live
 * {@link ArrayMapEntry}; stepping and removal are {@link BaseElementList}'s.
 */
public final class EntryIterator implements Iterator<Map.Entry> {
    public final BaseElementList entries;

    public EntryIterator(final CompactHashMap owner) {
        this.entries = new BaseElementList(owner) {
            @Override
            public Object get(int index) {
                // A new entry object per step, tied to owner and this index rather than to a copy.
                return new ArrayMapEntry(owner, index);
            }
        };
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return (Map.Entry) entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
