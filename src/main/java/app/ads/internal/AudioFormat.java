package app.ads.internal;

/** PCM audio format an audio processor takes or gives: sample rate, channel count and encoding (ExoPlayer's AudioProcessor.AudioFormat). */
public final class AudioFormat {
    /** No format: a processor that returns it from configure does nothing. */
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    /**
     * A new format with -1 values is not NOT_SET, because processors compare NOT_SET by identity.
     */
    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + "]";
    }
}
