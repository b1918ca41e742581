package app.ads.internal;

/** Sample sizes of an MP4 track as its sample size box lists them (ExoPlayer's newer SampleSizeBox). */
public interface SampleSizeTable {
    /** The number of samples. */
    int getSampleCount();

    /** The one size every sample has, or -1 when sizes vary. */
    int peekValue();

    /** The next sample's size. */
    int nextSample();
}
