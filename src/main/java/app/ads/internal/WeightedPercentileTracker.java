package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Weighted median over float samples, with the total weight capped at 2000. The oldest weight is
 * trimmed first.
 */
public final class WeightedPercentileTracker {
    public int freeCount;
    /** All samples. */
    public final ArrayList<Settings> samples;
    public int sampleIndex;
    /**
     * Up to 5 removed sample objects are kept here for reuse.
     */
    public final Settings[] pool;
    /**
     * Sort state for queries.
     * -1 = samples not sorted.
     * 0 = sorted with ScoreComparator.
     * 1 = sorted with SampleComparator.
     */
    public int sortState;
    /** Total weight of samples. */
    public int totalWeight;

    /**
     * WeightedPercentileTracker maintains a weighted percentile for
     * a collection of float values. The total weight is capped at 2000
     * by trimming the oldest samples when new samples are added; the
     * capacity argument is ignored.
     */
    public WeightedPercentileTracker(int capacity) {
        this.pool = new Settings[5];
        this.samples = new ArrayList<>();
        this.sortState = -1;
    }

    /**
     * Adds sample with a given weight and value.
     */
    public final void addSample(int weight, float value) {
        // Trimming always takes index 0, so samples are re-sorted with SampleComparator before
        // each add. A query leaves them sorted by score instead.
        if (this.sortState != 1) {
            Collections.sort(samples, SampleComparator.INSTANCE);
            this.sortState = 1;
        }

        final Settings next;
        if (this.freeCount > 0) {
            Settings[] array = this.pool;
            final int idx = --(this.freeCount);
            next = array[idx];
        } else {
            next = new Settings(null);
        }
        // The weight is stored in the field named value and the float in the field named weight.
        // The getters rely on this swap.
        next.count = this.sampleIndex++;
        next.value = weight;
        next.weight = value;
        this.samples.add(next);
        this.totalWeight += weight;

        // Example: the total is 1990 and 30 is added, so delta is 20. An oldest sample of weight
        // 15 is removed, and the next one loses the remaining 5.
        while (true) {
            final int delta = this.totalWeight - 2000;
            if (delta <= 0) {
                break;
            }

            // Remove samples from the internal weight store.
            Settings sample = this.samples.get(0);
            final int sw = sample.value;
            if (sw <= delta) {
                this.totalWeight -= sw;
                this.samples.remove(0);
                // Only up to 5 removed samples are pooled; extra ones are dropped.
                if (this.freeCount < 5) {
                    Settings[] array = this.pool;
                    array[this.freeCount++] = sample;
                }
            } else {
                sample.value -= delta;
                this.totalWeight -= delta;
            }
        }
    }

    /**
     * Returns percentile 50%; the argument is ignored.
     */
    public final float getPercentile(final float percentile) {
        if (this.sortState != 0) {
            Collections.sort(samples, ScoreComparator.INSTANCE);
            this.sortState = 0;
        }

        // Returns the first float, in score order, at which the cumulative weight reaches half the
        // total. With weights 1, 1 and 2, the rank is 2, reached at the second sample.
        final float desiredRank = this.totalWeight * 0.5F;
        int cumulativeWeight = 0;
        // find rank of median
        for (int i = 0; i < this.samples.size(); i++) {
            // add up weight for the samples in rank order
            Settings sample = this.samples.get(i);
            cumulativeWeight += sample.value;
            if (cumulativeWeight >= desiredRank) {
                return sample.weight;
            }
        }
        // If there are no samples the loop never runs, so an empty tracker returns NaN.
        if (this.samples.isEmpty()) {
            return Float.NaN;
        }
        return samples.get(samples.size() - 1).weight;
    }

}
