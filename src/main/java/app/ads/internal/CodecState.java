/*
 * Mutable state for one TrackSource: a fixed scratch buffer, int-keyed sparse maps of GridSpec and
 * TrackConfig, and public sample counters, timestamps and key-frame flags for other code to
 * update.
 */
package app.ads.internal;

import android.util.SparseArray;

public final class CodecState {

    public final byte[] buffer;
    public final TrackSource stream;
    public final SparseArray<GridSpec> trackFormats;
    public final SparseArray<TrackConfig> trackConfigs;
    public int sampleCount;
    public long startTime;
    public long pts;
    public long duration;
    public long endTime;
    public boolean sawKeyFrame;
    public boolean keyFrame;

    public CodecState(TrackSource source) {
        this.stream = source;
        this.trackFormats = new SparseArray<GridSpec>();
        this.trackConfigs = new SparseArray<TrackConfig>();
        // The array reference is final, so the buffer stays at 128 bytes.
        this.buffer = new byte[128];
        new ByteBufferWriter(this.buffer, 0, 0);
        this.sawKeyFrame = false;
    }
}
