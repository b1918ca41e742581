package app.ads.internal;

/** What a player message is sent to (ExoPlayer's PlayerMessage.Target): a renderer, by message type. */
public interface BaseVisitor {
    /**
     * The messageType decides how message is read; failures surface as RendererException.
     */
    void handleMessage(int messageType, Object message) throws RendererException;
}
