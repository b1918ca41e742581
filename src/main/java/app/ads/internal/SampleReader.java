/*
 * Holds a sink, a timestamp adjuster, a BitArray over a new 64-byte array, and three flags that
 * all start false.
 */
package app.ads.internal;

public final class SampleReader {
    public final Sink sink;
    public final TimestampAdjuster adjuster;
    public final BitArray bits;
    public boolean started;
    public boolean finished;
    public boolean pending;
    public SampleReader(Sink sink, TimestampAdjuster adjuster) {
        this.sink = sink;
        this.adjuster = adjuster;
        this.bits = new BitArray(new byte[64], 64);
    }
}
