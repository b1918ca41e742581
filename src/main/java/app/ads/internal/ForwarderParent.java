package app.ads.internal;

/** The playlist whose sources an EventForwarder2 forwards load events from: its two event dispatchers. */
public final class ForwarderParent {
    /**
     * Both dispatchers are created with the parent and are never replaced.
     */
    public final HandlerQueue primary = new HandlerQueue();
    public final SourceListenerList secondary = new SourceListenerList();
}
