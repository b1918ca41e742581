package app.ads.internal;

import android.content.Context;

/** The one bandwidth meter of the process, shared by all players. */
public final class BandwidthEstimator {
    /**
     * getInstance creates this lazily under the class lock, and nothing resets it afterwards.
     */
    private static BandwidthEstimator instance;

    /** The network type the estimate is for (as ConnectivityReceiver numbers them; 0 while unknown). */
    public int state;
    /** Whether the estimate starts over on every change of the network type, not only the first. */
    public boolean forceUpdate;
    /** The bitrate estimate, in bits per second. */
    public long stateValue;
    /** The transfers running now. */
    public int interval;
    /** When the current sample started (elapsed realtime, in milliseconds). */
    public long startTimeMs;
    /** The bytes transferred in the current sample. */
    public long accumulated;
    /** The bytes and the milliseconds transferred in all samples. */
    public long count;
    public long lastTime;
    /** The samples the estimate is taken from. */
    public final Sampler sampler = new Sampler();

    /**
     * The constructor is private, so getInstance is the only way to get the meter.
     */
    private BandwidthEstimator() {
    }

    /** The estimate to start from on a network of the type: the meter keeps no table, so the estimate so far. */
    public final long getStateValue(int networkType) {
        return stateValue;
    }

    /** Reports a bandwidth sample (its length, bytes and the estimate after it); no listener hears samples here. */
    public final void recordTime(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
    }

    /**
     * Synchronized so that two first callers cannot make two meters; the context is never read.
     */
    public static synchronized BandwidthEstimator getInstance(Context context) {
        if (instance == null) {
            instance = new BandwidthEstimator();
        }
        return instance;
    }
}
