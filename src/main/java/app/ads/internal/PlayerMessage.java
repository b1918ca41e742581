package app.ads.internal;

/** A message for a renderer, delivered on the playback thread: 1 = the video surface, 2 = the volume. */
public final class PlayerMessage {
    public final Renderer target;
    /**
     * 1 sends the video surface and 2 the volume, and the payload must match that type.
     */
    public final int type;
    public final Object payload;

    public PlayerMessage(Renderer target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }
}
