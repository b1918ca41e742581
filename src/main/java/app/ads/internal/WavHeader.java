/*
 * Plain value holder for a WAV format chunk's fields, stored as given with no validation or
 * derived values.
 */
package app.ads.internal;

/** The format chunk of a WAV file. */
public final class WavHeader {
    public final int formatType;
    public final int numChannels;
    public final int sampleRateHz;
    /**
     * In WAV's block-align sense, the bytes per frame over all channels; e.g. 2 channels of 16
     * bits give 4.
     */
    public final int blockSize;
    public final int bitsPerSample;
    public final byte[] extraData;

    public WavHeader(int formatType, int numChannels, int sampleRateHz, int blockSize, int bitsPerSample, byte[] extraData) {
        this.formatType = formatType;
        this.numChannels = numChannels;
        this.sampleRateHz = sampleRateHz;
        this.blockSize = blockSize;
        this.bitsPerSample = bitsPerSample;
        this.extraData = extraData;
    }
}
