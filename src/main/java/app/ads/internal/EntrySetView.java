/*
 * Entry-set view over a CompactHashMap. Each operation first asks the map for a delegate map and,
 * when one exists, forwards the call to that map's own entry set. Otherwise it works directly on
 * the compact arrays: the hash table, the links, the keys and the values. size and clear always go
 * straight to the map.
 */
package app.ads.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.ads.internal.Preconditions;

public final class EntrySetView extends AbstractSet<Map.Entry> {
    public final CompactHashMap map;

    public EntrySetView(CompactHashMap map2) {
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
        // An entry matches only if its key is found and the value stored at that slot equals the
        // entry's value, compared through Preconditions.equal.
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
        CompactHashMap map2 = this.map;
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
        // An uninitialized map holds no entries, so there is nothing to remove.
        if (this.map.isUninitialized()) {
            return false;
        }
        int hashSize = this.map.tableMask();
        Object key = entry.getKey();
        Object value = entry.getValue();
        CompactHashMap map2 = this.map;
        // The lookup needs both the key and the value, so an entry whose key is present but whose
        // value differs is not removed.
        int index = ShingleHashUtils.findMatchingIndex(key, value, hashSize, map2.table, map2.links, map2.keys, map2.values);
        if (index == -1) {
            return false;
        }
        // The matched slot is handed to moveLastEntry together with the table mask. After that,
        // the size is decreased and modCount is increased to record the structural change.
        this.map.moveLastEntry(index, hashSize);
        CompactHashMap map3 = this.map;
        map3.size--;
        map3.incrementModCount();
        return true;
    }
}
