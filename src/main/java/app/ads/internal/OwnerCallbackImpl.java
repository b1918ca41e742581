package app.ads.internal;

/** The owner's callback as CallbackRunner runs it. */
public interface OwnerCallbackImpl {
    /**
     * Takes no arguments, so any state the callback needs must live in its implementation.
     */
    void execute();
}
