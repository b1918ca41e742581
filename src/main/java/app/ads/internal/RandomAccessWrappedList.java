package app.ads.internal;

import java.util.List;
import java.util.RandomAccess;

/** A SyncedList over a random-access list, marked RandomAccess so indexed loops stay fast (Guava's RandomAccessWrappedList). */
public final class RandomAccessWrappedList extends SyncedList implements RandomAccess {
    /**
     * Give it a random-access list only, because the marker tells callers that indexed access is
     * cheap.
     */
    public RandomAccessWrappedList(ListParent parent, Object key, List<Object> list, WrappedCollection ancestor) {
        super(parent, key, list, ancestor);
    }
}
