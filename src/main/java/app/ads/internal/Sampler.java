package app.ads.internal;

import java.util.ArrayList;

/**
 * The weighted samples a bandwidth estimate is taken from, the oldest dropped first (ExoPlayer's
 * SlidingPercentile).
 */
public final class Sampler {
    public final ArrayList<Object> samples = new ArrayList<>();
    /**
     * Starts at -1, before any sample index.
     */
    public int lastIndex = -1;
    public int nextIndex;
    public int totalWeight;
}
