package app.ads.internal;

import java.util.Comparator;

/** Orders selected lines as they stand in the text. */
public final class LineRangeComparator implements Comparator<LineRange> {
    @Override
    public final int compare(LineRange first, LineRange second) {
        // Integer.compare avoids the overflow that subtracting the two indexes could cause.
        return Integer.compare(first.lineIndex, second.lineIndex);
    }
}
