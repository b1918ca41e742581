package app.ads.internal;

/** The API of the simple ad video player beyond its engine's (SimpleExoPlayer's own): tracks, renderers and listeners. */
public interface PlayerApi extends SettingsSource {
    /** The track groups of the media being played. */
    TrackGroupArray getCurrentTracks();

    int getRendererCount();

    /** A message for the renderer, to fill in and send. */
    RendererMessage createMessage(Renderer target);

    /**
     * Still part of the interface, so implementations must provide it.
     */
    @Deprecated
    void addListener(Marker7 listener);
}
