/*
 * Runnable that builds the event map for a finished precache and passes it to
 * PrecacheEventSender.sendEvent.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a "precacheComplete" event to a {@link PrecacheEventSender}.
 */
public final class PrecacheCompleteNotifier implements Runnable {

  public final PrecacheEventSender listener;
  public final String url;
  public final String cachedUrl;
  public final int totalBytes;

  public PrecacheCompleteNotifier(PrecacheEventSender listener, String url, String cachedUrl, int totalBytes) {
    this.listener = listener;
    this.url = url;
    this.cachedUrl = cachedUrl;
    this.totalBytes = totalBytes;
  }

  @Override
  public void run() {
    Map<String, String> args = new HashMap<>();
    args.put("event", "precacheComplete");
    args.put("src", url);
    args.put("cachedSrc", cachedUrl);
    // The byte count is sent as a decimal string, for example 2048 becomes "2048", because every
    // value in the map is a String.
    args.put("totalBytes", Integer.toString(totalBytes));
    PrecacheEventSender.sendEvent(listener, args);
  }
}
