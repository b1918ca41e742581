package app.ads.internal;

import java.util.Arrays;

/** The track groups of a period, in track order. */
public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final InputGroup[] groups;
    public final int length;

    public TrackGroupArray(InputGroup... groups) {
        this.groups = groups;
        // The array is kept, not copied, so later changes by the caller show through.
        this.length = groups.length;
    }

    /** The index of the group, or -1 when it is not in the array. */
    public int indexOf(InputGroup group) {
        for (int i = 0; i < length; i++) {
            // This compares by identity, so an equal but distinct group gives -1.
            if (groups[i] == group) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses each element's equals, unlike indexOf, which uses identity.
        return obj instanceof TrackGroupArray && Arrays.equals(groups, ((TrackGroupArray) obj).groups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(groups);
    }
}
