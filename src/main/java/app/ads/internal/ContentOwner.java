package app.ads.internal;

/**
 * A video controller that reports media content changes: MediaContentStub hands it the app's
 * content-changed listener (code 9).
 */
public abstract class ContentOwner extends ResponseHelperFactory {

    /**
     * Readers of listener should take this lock too, so that they see the latest value set.
     */
    public final Object lock = new Object();

    /** Told when the media content changes; set under lock. */
    public MediaContentChangedListenerProxy listener;
}
