package app.ads.internal;

/** Receives a player message: its type and payload (ExoPlayer's PlayerMessage.Target). */
public interface ValueCallback {
    /**
     * key is the message type; value is its payload.
     */
    void onValue(int key, Object value);
}
