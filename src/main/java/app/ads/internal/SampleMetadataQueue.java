package app.ads.internal;

/** Counts of a sample queue: the absolute index of its first kept sample and how many samples it keeps. */
public final class SampleMetadataQueue {
    /**
     * SampleQueue copies both here in syncMetadata after each write, discard and reset.
     */
    public int absoluteFirstIndex;
    public int length;
}
