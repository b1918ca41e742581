package app.ads.internal;

/** A config read from a stream (StreamParser): where it came from and its whole text. */
public final class StreamConfig {
    public final AssetSource source;
    public final String text;

    /**
     * The whole text is held in memory, together with where it came from.
     */
    public StreamConfig(AssetSource source, String text) {
        this.source = source;
        this.text = text;
    }
}
