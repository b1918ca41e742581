package app.ads.internal;

import java.util.Arrays;

/**
 * A lightweight class for tracking frame timings and determining if rendering is stable.
 */
public final class FrameTimingTracker {
    /**
     * The window holds jank flags for the most recent 15 frames.
     */
    private static final int JANK_WINDOW_SIZE = 15;
    private static final long JANK_THRESHOLD_NANOS = 1_000_000;

    public long frameCount;
    public long stableCount;
    public long firstTimestamp;
    public long lastTimestamp;
    public long totalDeviation;
    public long baselineInterval;  // Expected frame interval

    // Jank flags for the most recent frames, indexed by frame count
    public final boolean[] jankWindow = new boolean[JANK_WINDOW_SIZE];
    public int jankyCount;

    /**
     * Timestamps and the baseline are not cleared. With frameCount at 0, the next two frames
     * overwrite them.
     */
    public void reset() {
        frameCount = 0;
        stableCount = 0;
        totalDeviation = 0;
        jankyCount = 0;
        java.util.Arrays.fill(jankWindow, false);
    }

    public void recordFrame(long timestampNanos) {
        if (frameCount == 0) {
            firstTimestamp = timestampNanos;
        } else if (frameCount == 1) {
            // The second frame fixes the baseline. For example, timestamps 0 and 16_666_667 give a
            // baseline of about 16.67 ms.
            baselineInterval = timestampNanos - firstTimestamp;
            totalDeviation = baselineInterval;
            stableCount = 1;
        } else {
            long interval = timestampNanos - lastTimestamp;
            // The slot cycles through 0..14, so each frame's flag replaces the flag from 15 frames
            // earlier.
            int index = (int)(frameCount % JANK_WINDOW_SIZE);

            // Check if this frame was janky
            long deviation = Math.abs(interval - baselineInterval);
            // Intervals within 1 ms of the baseline are stable. With a 16.67 ms baseline,
            // 15.67–17.67 ms passes.
            if (deviation <= JANK_THRESHOLD_NANOS) {
                stableCount++;
                totalDeviation += interval;

                // Not janky
                if (jankWindow[index]) {
                    jankWindow[index] = false;
                    jankyCount--;
                }
            } else {
                // If janky
                if (!jankWindow[index]) {
                    jankWindow[index] = true;
                    jankyCount++;
                }
            }
        }

        frameCount++;
        lastTimestamp = timestampNanos;
    }

    public boolean isStable() {
        // Only check stability after we have enough frames
        if (frameCount <= JANK_WINDOW_SIZE) {
            return false;
        }

        // Consider it stable if we have no janky frames in our recent window
        return jankyCount == 0;
    }


}
