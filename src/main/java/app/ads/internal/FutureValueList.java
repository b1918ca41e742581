/*
 * Collects each input future's value at that future's index and, once all complete, publishes them
 * as one unmodifiable list.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.CheckForNull;

import ads.util.AdsUtil;

public abstract class FutureValueList<V, C> extends AggregateFuture<V, C> {
    @CheckForNull
    public List<Wrapper<V>> values;

    /**
     * allMustSucceed is not passed on; the superclass always receives true for both flags.
     */
    public FutureValueList(ImmutableCollection<? extends ListenableFuture<? extends V>> immutableCollection, boolean allMustSucceed) {
        super(immutableCollection, true, true);
        List<Wrapper<V>> list;
        if (immutableCollection.isEmpty()) {
            list = Collections.emptyList();
        } else {
            int size = immutableCollection.size();
            AdsUtil.checkNonNegative(size, "initialArraySize");
            list = new ArrayList<>(size);
        }
        // Pre-fills one null per future so set(i) works for any index; an empty collection gives
        // an empty list and the loop never runs.
        for (int i = 0; i < immutableCollection.size(); i++) {
            list.add(null);
        }
        this.values = list;
    }

    @Override
    public final void releaseFutures(int index) {
        // Drops both references; after this handleValue records nothing and handleAllCompleted
        // publishes nothing.
        this.futures = null;
        this.values = null;
    }

    @Override
    public final void handleValue(int i, V v) {
        List<Wrapper<V>> list = this.values;
        if (list != null) {
            // Wrapping tells a recorded null value apart from a slot that never got one.
            list.set(i, new Wrapper<>(v));
        }
    }

    @Override
    public final void handleAllCompleted() {
        List<Wrapper<V>> list = this.values;
        if (list != null) {
            int size = list.size();
            AdsUtil.checkNonNegative(size, "initialArraySize");
            ArrayList result = new ArrayList<>(size);
            for (Wrapper<V> wrapper : list) {
                // Both an unfilled slot and a recorded null become null, so for three futures
                // where the second never reported, the result is [a, null, c].
                result.add(wrapper != null ? wrapper.value : null);
            }
            set((C) Collections.unmodifiableList(result));
        }
    }
}
