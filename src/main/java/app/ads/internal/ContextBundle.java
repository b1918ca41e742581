/*
 * Immutable holder that passes seven collaborators around as one object. The constructor takes
 * them in a different order from the field declarations (session, listeners, settings, cache,
 * event log, ad unit, error handler), so callers must follow the parameter order.
 */
package app.ads.internal;

public final class ContextBundle {
  public final AdUnitInfo adUnitInfo;
  public final ListenerSet2 listeners;
  public final ParseErrorHandler parseErrorHandler;
  public final AdCache cache;
  public final EventLog eventLog;
  public final RequestSettings requestSettings;
  public final SessionHandle session;

  public ContextBundle(SessionHandle session, ListenerSet2 listeners, RequestSettings requestSettings,
      AdCache cache, EventLog eventLog, AdUnitInfo adUnitInfo,
      ParseErrorHandler parseErrorHandler) {
    this.session = session;
    this.listeners = listeners;
    this.requestSettings = requestSettings;
    this.cache = cache;
    this.eventLog = eventLog;
    this.adUnitInfo = adUnitInfo;
    this.parseErrorHandler = parseErrorHandler;
  }
}
