/*
 * Freezes a field map in which repeated fields hold lists.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UnmodifiableValuesMap extends SmallSortedMap {

    public UnmodifiableValuesMap(int capacity) {
        super(capacity);
    }

    @Override
    public final void makeImmutable() {
        // Runs only the first time. It wraps the list value of each repeated field in an
        // unmodifiable view, in both the sorted array entries and the overflow map, before the
        // superclass marks the map itself immutable. Afterwards no one can change a repeated
        // field's contents through the map. A repeated key whose value is not a List fails with
        // ClassCastException.
        if (!isImmutable) {
            // Fix the lists in the SmallSortedMap before making it immutable.
            for (int i = 0; i < getSize(); i++) {
                Map.Entry<FieldDescriptor, Object> entry = entryAt(i);
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList(
                            (List<?>) entry.getValue()));
                }
            }
            // An empty overflow map is replaced by an empty iterable, so the loop does nothing.
            for (Map.Entry<FieldDescriptor, Object> entry : overflowEntries.isEmpty()
                    ? (Iterable<Map.Entry<FieldDescriptor, Object>>) (Iterable<?>) EmptyIterators.EMPTY_ITERABLE
                    : overflowEntries.entrySet()) {
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList(
                            (List<?>) entry.getValue()));
                }
            }
        }
        // Called even when the map is already immutable, so the superclass decides what a repeated
        // call does.
        super.makeImmutable();
    }
}
