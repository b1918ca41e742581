package app.ads.internal;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import app.common.base.CheckUtil;

public final class ArrayMapEntry extends AbstractMapEntry {
    @NullableDecl
    public final Object key;
    public int index;
    public final ArrayMap table;

    public ArrayMapEntry(ArrayMap arrayMap, int i) {
        this.table = arrayMap;
        this.key = arrayMap.mHashes[i];
        this.index = i;
    }

    public final void refreshIndex() {
        int i = this.index;
        if (i != -1 && i < this.table.size()) {
            Object[] objArr = this.table.mHashes;
            Object obj = objArr[this.index];
            Object obj2 = this.key;
            if (CheckUtil.equal(obj2, obj)) {
                return;
            }
            ArrayMap arrayMap = this.table;
            Object obj3 = this.key;
            Object obj4 = ArrayMap.ABSENT;
            this.index = arrayMap.indexOf(obj3);
            return;
        }
        ArrayMap arrayMap2 = this.table;
        Object obj5 = this.key;
        Object obj6 = ArrayMap.ABSENT;
        this.index = arrayMap2.indexOf(obj5);
    }

    @Override // app.ads.internal.AbstractMapEntry, java.util.Map.Entry
    @NullableDecl
    public final Object getValue() {
        Map delegate = this.table.getDelegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        if (this.index == -1) {
            return null;
        }
        return this.table.mArray[this.index];
    }

    @Override // app.ads.internal.AbstractMapEntry, java.util.Map.Entry
    public final Object setValue(Object v) {
        Map delegate = this.table.getDelegate();
        if (delegate != null) {
            return delegate.put(this.key, v);
        }
        refreshIndex();
        if (this.index == -1) {
            this.table.put(this.key, v);
            return null;
        }
        Object[] objArr = this.table.mArray;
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
