/*
 * Holds a one-entry selection from an InputGroup: the chosen entry and its recorded position in
 * the group. Equality and hashing depend only on the group's identity and the recorded positions.
 * Two selections of the same entry in distinct groups with equal contents are therefore unequal.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Objects;

public class IndexedSelection {
    public int hash;
    public final InputGroup group;
    public final DecoderInput[] entries;
    public final int[] indices;

    public IndexedSelection(InputGroup group, int... indices) {
        Objects.requireNonNull(group);
        this.group = group;
        // only the first index is taken
        this.entries = new DecoderInput[1];
        for (int i = 0; i < 1; i++) {
            // Throws ArrayIndexOutOfBoundsException when no index is passed or the first index is
            // outside group.inputs.
            this.entries[i] = group.inputs[indices[i]];
        }
        Arrays.sort(this.entries, new EventComparator());
        this.indices = new int[1];
        for (int i2 = 0; i2 < 1; i2++) {
            // position of the entry in the group's first slot, or -1
            int index = 0;
            // Example: choosing inputs[2] records -1, since only slot 0 is compared; choosing
            // inputs[0] records 0.
            while (true) {
                if (index > 0) {
                    index = -1;
                    break;
                }
                if (this.entries[i2] == group.inputs[index]) {
                    break;
                }
                index++;
            }
            this.indices[i2] = index;
        }
    }

    public final int getCount() {
        return this.indices.length;
    }

    public final DecoderInput getFormat(int queueIndex) {
        return this.entries[queueIndex];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IndexedSelection baseTrackSelection = (IndexedSelection) obj;
        return this.group == baseTrackSelection.group && Arrays.equals(this.indices, baseTrackSelection.indices);
    }

    @Override
    public final int hashCode() {
        // A computed hash of 0 is not cached and is recomputed on each call.
        if (this.hash == 0) {
            this.hash = (System.identityHashCode(this.group) * 31) + Arrays.hashCode(this.indices);
        }
        return this.hash;
    }
}
