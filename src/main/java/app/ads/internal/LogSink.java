/*
 * Deprecated callback that receives an event name together with a watch-time URL.
 */
package app.ads.internal;

@Deprecated
public interface LogSink {
  void logEvent(String watchTimeUrl, String event);
}
