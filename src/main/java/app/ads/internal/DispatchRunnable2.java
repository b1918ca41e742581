/*
 * Carries one load-started event and, when run, passes it to the target callback with the window
 * index and event info read from the source queue at run time, not at construction.
 */
package app.ads.internal;

/**
 * Dispatches an event to a callback.
 */
public final class DispatchRunnable2 implements Runnable {
  public final HandlerQueue source;
  public final EventCallback target;
  public final EventKey event;
  public final EventParams params;

  public DispatchRunnable2(
      HandlerQueue source,
      EventCallback target,
      EventKey event,
      EventParams params) {
    this.source = source;
    this.target = target;
    this.event = event;
    this.params = params;
  }

  @Override
  public final void run() {
    HandlerQueue source = this.source;
    target.onLoadStarted(source.windowIndex, source.eventInfo, event, params);
  }
}
