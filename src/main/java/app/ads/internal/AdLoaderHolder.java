package app.ads.internal;

/** The web view client of an overlay's web view, as the overlay launcher wires it: the listener told of the video. */
public class AdLoaderHolder {
    public ImpressionTracker videoListener;
}
