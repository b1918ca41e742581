/*
 * For each key in a flag set, looks up the clock the analytics store holds for that key and
 * appends the pair to a new SparseArray sized to the set. Every key must have a clock, or the
 * lookup fails.
 */
package app.ads.internal;

import android.util.SparseArray;

import app.common.util.CommonUtils;

import java.util.Objects;

/** Collects the store's clocks for every key of the given set. */
public final class SparseArrayCopier implements MessageSender {

    public final AnalyticsHolder sourceStore;
    public final SettingsSource codec;

    public SparseArrayCopier(AnalyticsHolder sourceStore, SettingsSource codec) {
        this.sourceStore = sourceStore;
        this.codec = codec;
    }

    @Override
    public void send(
            Object dest,
            FlagSet values) {
        AnalyticsHolder store = sourceStore;
        // The cast throws ClassCastException before any lookup if dest is not a FileEventListener.
        FileEventListener writer = (FileEventListener) dest;
        SparseArray<Clock2> source = store.eventTimes;

        // Initial capacity equals the key count, so the appends below never need to grow the
        // array.
        SparseArray<Clock2> result = new SparseArray<>(values.flags.size());
        for (int i = 0; i < values.flags.size(); i++) {
            CommonUtils.checkIndex(i, values.flags.size());
            int key = values.flags.keyAt(i);
            Clock2 value = source.get(key);
            // A key with no stored clock throws NullPointerException and stops the copy partway.
            Objects.requireNonNull(value);
            result.append(key, value);
        }
    }
}
