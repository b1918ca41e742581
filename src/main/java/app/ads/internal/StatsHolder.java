package app.ads.internal;

/** What an Ogg stream reader's header packets set up (ExoPlayer's StreamReader.SetupData): the track format and, when the stream has one, its seeker. */
public final class StatsHolder {
    public MediaFormat format;
    /**
     * Stays null when the stream has no seeker.
     */
    public Seekable seeker;
}
