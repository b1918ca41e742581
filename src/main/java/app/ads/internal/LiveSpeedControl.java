package app.ads.internal;

/** Speed control for live streams: how often the speed may change and the smallest live offset change, in microseconds. */
public final class LiveSpeedControl {
    /**
     * Both values are in microseconds, and nothing here checks that they are positive.
     */
    public final long minUpdateIntervalUs;
    public final long targetLiveOffsetIncrementUs;

    public LiveSpeedControl(long minUpdateIntervalUs, long targetLiveOffsetIncrementUs) {
        this.minUpdateIntervalUs = minUpdateIntervalUs;
        this.targetLiveOffsetIncrementUs = targetLiveOffsetIncrementUs;
    }
}
