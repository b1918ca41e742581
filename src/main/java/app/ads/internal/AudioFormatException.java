package app.ads.internal;

/**
 * An {@link AudioProcessor} cannot take the given input format (sample rate, channel count,
 * encoding); the older processors' form of {@link UnhandledFormatException}.
 */
public final class AudioFormatException extends Exception {
    public AudioFormatException(int sampleRate, int channelCount, int encoding) {
        // For example, 44100, 2, 3 gives "Unhandled format: 44100 Hz, 2 channels in encoding 3".
        super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels in encoding " + encoding);
    }
}
