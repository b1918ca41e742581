/*
 * Map entry view over a CompactHashMap that keeps its key plus a cached slot index. Reads and
 * writes go to the table's delegate map when it returns one, and otherwise to the keys and values
 * arrays after the cached index is re-checked, because the key's slot may no longer match.
 */
package app.ads.internal;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import app.ads.internal.Preconditions;

public final class ArrayMapEntry extends AbstractMapEntry {
    @NullableDecl
    public final Object key;
    /**
     * Cached position of the key in the table's arrays; -1 means the last lookup did not find it.
     */
    public int index;
    public final CompactHashMap table;

    public ArrayMapEntry(CompactHashMap arrayMap, int i) {
        this.table = arrayMap;
        this.key = arrayMap.keys[i];
        this.index = i;
    }

    /**
     * Keeps the cached index only while it is in range and that slot still holds an equal key.
     * Otherwise it looks the key up again with indexOf, which may give -1.
     */
    public final void refreshIndex() {
        int i = this.index;
        if (i != -1 && i < this.table.size()) {
            Object[] objArr = this.table.keys;
            Object obj = objArr[this.index];
            Object obj2 = this.key;
            if (Preconditions.equal(obj2, obj)) {
                return;
            }
            CompactHashMap arrayMap = this.table;
            Object obj3 = this.key;
            Object obj4 = CompactHashMap.SENTINEL;
            this.index = arrayMap.indexOf(obj3);
            return;
        }
        CompactHashMap arrayMap2 = this.table;
        Object obj5 = this.key;
        Object obj6 = CompactHashMap.SENTINEL;
        this.index = arrayMap2.indexOf(obj5);
    }

    @Override // app.ads.internal.AbstractMapEntry, java.util.Map.Entry
    @NullableDecl
    public final Object getValue() {
        // When the table returns a delegate map, the value is read straight from it and the cached
        // index is ignored.
        Map delegate = this.table.delegateMap();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        if (this.index == -1) {
            return null;
        }
        return this.table.values[this.index];
    }

    @Override // app.ads.internal.AbstractMapEntry, java.util.Map.Entry
    public final Object setValue(Object v) {
        Map delegate = this.table.delegateMap();
        if (delegate != null) {
            return delegate.put(this.key, v);
        }
        refreshIndex();
        // If the key is no longer in the arrays, setValue inserts it again through put and reports
        // null as the previous value.
        if (this.index == -1) {
            this.table.put(this.key, v);
            return null;
        }
        // Overwrites the value in place and returns the old one. For example, a slot holding "a"
        // set to "b" returns "a".
        Object[] objArr = this.table.values;
        Object obj = objArr[this.index];
        objArr[this.index] = v;
        return obj;
    }

    @Override // app.ads.internal.AbstractMapEntry, java.util.Map.Entry
    @NullableDecl
    public final Object getKey() {
        return this.key;
    }
}
