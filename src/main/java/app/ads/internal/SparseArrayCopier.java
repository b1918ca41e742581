package app.ads.internal;

import android.util.SparseArray;

import app.common.util.IndexChecks;

import java.util.Objects;

/** Collects the store's clocks for every key of the given set. */
public final class SparseArrayCopier implements Copier {

    public final ClockStore sourceStore;
    public final SettingsSource codec;

    public SparseArrayCopier(ClockStore sourceStore, SettingsSource codec) {
        this.sourceStore = sourceStore;
        this.codec = codec;
    }

    @Override
    public void copyInto(
            Object dest,
            SparseSource values) {
        ClockStore store = sourceStore;
        FileEventListener writer = (FileEventListener) dest;
        SparseArray<Clock2> source = store.clocks;

        SparseArray<Clock2> result = new SparseArray<>(values.size());
        for (int i = 0; i < values.size(); i++) {
            IndexChecks.checkIndex(i, values.flags.size());
            int key = values.flags.keyAt(i);
            Clock2 value = source.get(key);
            Objects.requireNonNull(value);
            result.append(key, value);
        }
    }
}
