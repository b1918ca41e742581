package app.ads.internal;

/** One of a player's media sources as the application thread knows it: its timeline (ExoPlayer's MediaSourceHolderSnapshot). */
public final class MediaSourceSnapshot {
    /**
     * Nothing here sets it, so it stays null until assigned from outside.
     */
    public DataState state;
}
