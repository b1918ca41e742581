package app.ads.internal;

/** The byte-position estimate of a binary-search seek between a floor and a ceiling of (time, byte) points. */
public final class Compute {
    /**
     * Interpolates the target time between the floor and ceiling times onto their byte range,
     * backs off by one frame and a twentieth of the distance, and keeps the result in
     * [floorBytePosition, ceilingBytePosition - 1].
     */
    public static long estimate(long targetTime, long floorTime, long ceilingTime, long floorBytePosition,
            long ceilingBytePosition, long approxBytesPerFrame) {
        // Too close to split: return the floor; this also avoids dividing by a zero time range.
        if (floorBytePosition + 1 >= ceilingBytePosition || floorTime + 1 >= ceilingTime) {
            return floorBytePosition;
        }
        long timeToSeek = targetTime - floorTime;
        // Float, so the ratio keeps its fraction. E.g. bytes 1000..11000 over times 0..1000 gives
        // 10 per unit.
        float bytesPerTimeUnit = (float) (ceilingBytePosition - floorBytePosition) / (ceilingTime - floorTime);
        long bytesToSkip = (long) (timeToSeek * bytesPerTimeUnit);
        // Back off a twentieth so the estimate lands before the target. E.g. target 500: skip
        // 5000, interval 250, frame 100 gives 1000+5000-100-250 = 5650.
        long confidenceInterval = bytesToSkip / 20;
        long estimate = floorBytePosition + bytesToSkip - approxBytesPerFrame - confidenceInterval;
        // Clamp into [floor, ceiling - 1]; a target before floorTime would otherwise give a
        // position below the floor.
        return Math.max(floorBytePosition, Math.min(estimate, ceilingBytePosition - 1));
    }
}
