package app.ads.internal;

import java.util.Comparator;

/** Orders the samples of a WeightedPercentileTracker by {@link Settings#count}, oldest first. */
public final class SampleComparator implements Comparator<Settings> {
    public static final SampleComparator INSTANCE = new SampleComparator();

    @Override
    public int compare(Settings first, Settings second) {
        // Integer.compare cannot overflow the way subtracting two counts could.
        return Integer.compare(first.count, second.count);
    }
}
