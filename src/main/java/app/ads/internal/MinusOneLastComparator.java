/*
 * Orders Integer values with -1 ahead of all others and the rest ascending. It holds no state, so
 * one shared INSTANCE serves all callers.
 */
package app.ads.internal;

import java.util.Comparator;

public final class MinusOneLastComparator implements Comparator {
    public static final Comparator INSTANCE = new MinusOneLastComparator();

    // -1 sorts before every other value; other values compare numerically
    @Override
    public final int compare(Object first, Object second) {
        // Arguments that are not Integers fail here with ClassCastException.
        Integer num = (Integer) first;
        Integer other = (Integer) second;
        int[] noIndices = TrackSelectorImpl.NO_TRACKS;
        if (num.intValue() == -1) {
            return other.intValue() != -1 ? -1 : 0;
        }
        if (other.intValue() == -1) {
            return 1;
        }
        return num.intValue() - other.intValue();
    }
}
