/*
 * Track selection based on BaseTrackSelection that rejects a null listener list, with a static
 * helper that reports combined progress to listeners.
 */
package app.ads.internal;

import java.util.List;

/**
 * A track selection that communicates progress to a list of listeners.
 */
public final class ProgressNotifier extends BaseTrackSelection
{
    public ProgressNotifier(
            InputGroup trackGroup, int[] tracks, int type,
            BandwidthEstimator bandwidthMeter, List listeners, TimeSource clock)
    {
        super(trackGroup, tracks, type);
        Preconditions.checkNotNull(listeners);
    }

    /**
     * Sums all progress values in currentProgress.
     */
    public static void notifyProgress(List<ProgressHolder<LongPair>> listeners,
                               long[] currentProgress) {
        // Adds every entry into one total, for example {3, 4} gives 7; the long sum is not guarded
        // against overflow.
        long totalProgress = 0;
        for (int i = 0; i < currentProgress.length; ++i) {
            totalProgress += currentProgress[i];
        }
        // Listener i gets the total and currentProgress[i], so {3, 4} sends (7, 3) and (7, 4); the
        // array needs at least as many entries as listeners, and null listeners are skipped.
        for (int i = 0; i < listeners.size(); ++i) {
            ProgressHolder<LongPair> listener = listeners.get(i);
            if (listener != null) {
                listener.onProgress(new LongPair(totalProgress, currentProgress[i]));
            }
        }
    }
}
