package app.ads.internal;

/** The API of the simple ad video player beyond its engine's (SimpleExoPlayer's own): tracks, renderers and listeners. */
public interface PlayerApi extends PlaybackEngine {
    /** The track groups of the media being played. */
    TrackGroupArray getCurrentTracks();

    int getRendererCount();

    @Deprecated
    void addListener(Marker7 listener);
}
