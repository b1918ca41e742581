package app.ads.internal;

/** The click handler a native ad loader makes from its app event queue and its listeners' signals (ClickHandlerBuilder). */
public final class ClickHandlerImpl implements ClickHandler {
    /**
     * Both set once at construction and never replaced.
     */
    public final AppEventQueue eventQueue;
    public final Signals signals;

    public ClickHandlerImpl(AppEventQueue eventQueue, Signals signals) {
        this.eventQueue = eventQueue;
        this.signals = signals;
    }
}
