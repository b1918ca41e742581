package app.ads.internal;

/** Told, once per round of events, which events a listener of a MessageDispatcher received (ExoPlayer's IterationFinishedEvent). */
public interface MessageSender<T> {
    /**
     * flags holds the events this listener received in the round just finished.
     */
    void send(T listener, FlagSet flags);
}
