package app.ads.internal;

/** Sample sizes of an MP4 track as its sample size box lists them (ExoPlayer's SampleSizeBox). */
public interface NibbleSource {
    /** The next sample's size. */
    int nextNibble();

    /** Whether every sample has one fixed size. */
    boolean isComplete();

    /** The number of samples. */
    int getSize();
}
