/*
 * Generic callback that produces a value of type T from an EventSink2.
 */
package app.ads.internal;

public interface SignalProvider<T> {
  T provide(EventSink2 signalSource);
}
