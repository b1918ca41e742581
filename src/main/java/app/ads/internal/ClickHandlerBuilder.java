/*
 * The constructor wraps the listener in an AppEventQueue and builds a ClickHandlerImpl from that
 * queue plus the host's signals; each field is set once.
 */
package app.ads.internal;

public final class ClickHandlerBuilder {
   public final AppEventQueue adapter;
   public final AdSignals host;
   public final ClickHandler handler;

    public ClickHandlerBuilder(AdSignals host, ResultListener listener) {
        this.host = host;
        this.adapter = new AppEventQueue(listener);
        Signals signals = host.signals;
        this.handler = new ClickHandlerImpl(this.adapter, signals);
    }
}
