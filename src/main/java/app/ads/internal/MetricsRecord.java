package app.ads.internal;

/**
 * Where H265Reader is in the stream of NAL units: the sample being collected (position, time,
 * key frame) and the NAL unit being read, and writes each finished sample's metadata to the
 * track (ExoPlayer's H265Reader.SampleReader).
 */
public final class MetricsRecord {
    public final TrackSource output;

    public long nalUnitPosition;
    public boolean nalUnitHasKeyframeData;
    public int nalUnitBytesRead;
    public long nalUnitTimeUs;
    public boolean lookingForFirstSliceFlag;
    public boolean isFirstSlice;
    public boolean isFirstPrefixNalUnit;

    public boolean readingSample;
    public boolean writingParameterSets;
    public long samplePosition;
    public long sampleTimeUs;
    public boolean sampleIsKeyframe;

    public MetricsRecord(TrackSource output) {
        this.output = output;
    }

    /** Ends the sample at the current NAL unit; offset bytes of data written after it follow the sample. */
    public void outputSample(int offset) {
        // Flag 1 marks a key frame, as in ExoPlayer's buffer flags.
        int flags = sampleIsKeyframe ? 1 : 0;
        // The sample runs from its start to the start of the current NAL unit. For example, a
        // sample at 1000 with the NAL unit at 1600 gives 600 bytes. The cast assumes a sample
        // under 2 GiB.
        int size = (int) (nalUnitPosition - samplePosition);
        // offset tells the track that this many bytes written last lie after the sample's end.
        output.onSampleEnd(sampleTimeUs, flags, size, offset, null);
    }
}
