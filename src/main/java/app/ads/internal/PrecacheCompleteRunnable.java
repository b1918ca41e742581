/*
 * When run, puts the source URL, cached URL and total duration into a string map tagged
 * precacheComplete and hands it, with the owner, to PrecacheEventSender.sendEvent.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/** Runnable that sends the precacheComplete event. */
public final class PrecacheCompleteRunnable implements Runnable {
  public final PrecacheEventSender owner;
  public final long totalDurationMs;
  public final String sourceUrl;
  public final String cachedUrl;

  public PrecacheCompleteRunnable(
      PrecacheEventSender owner, String sourceUrl, String cachedUrl, long totalDurationMs) {
    this.owner = owner;
    this.sourceUrl = sourceUrl;
    this.cachedUrl = cachedUrl;
    this.totalDurationMs = totalDurationMs;
  }

  @Override
  public final void run() {
    Map<String, String> event = new HashMap<>();
    event.put("event", "precacheComplete");
    event.put("src", sourceUrl);
    event.put("cachedSrc", cachedUrl);
    // The map holds only strings, so the duration is sent as decimal text: 1500 becomes "1500".
    event.put("totalDuration", Long.toString(totalDurationMs));
    PrecacheEventSender.sendEvent(owner, event);
  }
}
