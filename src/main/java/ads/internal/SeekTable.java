package ads.internal;

/** A FLAC SEEKTABLE: for each seek point, its sample number and its byte offset from the first frame. */
public final class SeekTable {
    public final long[] pointSampleNumbers;
    public final long[] pointOffsets;

    /**
     * The two arrays are parallel. Index i of each describes the same seek point.
     */
    public SeekTable(long[] pointSampleNumbers, long[] pointOffsets) {
        this.pointSampleNumbers = pointSampleNumbers;
        this.pointOffsets = pointOffsets;
    }
}
