package app.ads.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.base.Preconditions;

public final class EntrySetView extends AbstractSet<Map.Entry> {
    public final CompactMap map;

    public EntrySetView(CompactMap map2) {
        this.map = map2;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(@NullableDecl Object object) {
        Map delegateOrNull = this.map.delegateMap();
        if (delegateOrNull != null) {
            return delegateOrNull.entrySet().contains(object);
        }
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            int indexOf = this.map.indexOf(entry.getKey());
            if (indexOf != -1 && Preconditions.equal(this.map.values[indexOf], entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        CompactMap map2 = this.map;
        Map delegateOrNull = map2.delegateMap();
        return delegateOrNull != null ? delegateOrNull.entrySet().iterator() : new EntryIterator(map2);
    }

    @Override
    public final boolean remove(@NullableDecl Object object) {
        Map delegateOrNull = this.map.delegateMap();
        if (delegateOrNull != null) {
            return delegateOrNull.entrySet().remove(object);
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        if (this.map.isFull()) {
            return false;
        }
        int hashSize = this.map.hashSize();
        Object key = entry.getKey();
        Object value = entry.getValue();
        CompactMap map2 = this.map;
        int index = HashTables.removeEntry(key, value, hashSize, map2.table, map2.hashes, map2.keys, map2.values);
        if (index == -1) {
            return false;
        }
        this.map.removeAt(index, hashSize);
        CompactMap map3 = this.map;
        map3.size--;
        map3.compact();
        return true;
    }
}
