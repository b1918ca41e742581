package app.ads.internal;

/**
 * A period that loads its media through an extractor into one sample queue per track, released
 * with its loader (ExoPlayer's ProgressiveMediaPeriod).
 */
public final class LoadingPeriod implements LoaderReleaseListener {
    /**
     * Public and unset here. These stay null until assigned.
     */
    public SampleQueue[] sampleQueues;
    public ExtractorSelector extractorSelector;
}
