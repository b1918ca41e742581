package app.ads.internal;

/**
 * A listener that can hand its events on to another one of its kind once that one is known.
 */
public interface ConfigStore {
    /**
     * Called once the other listener is known; events after that may go to it.
     */
    void setDelegate(ConfigStore delegate);
}
