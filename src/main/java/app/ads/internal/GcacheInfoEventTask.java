package app.ads.internal;

import java.util.Map;

/**
 * Runnable that sends a map of cache info to the controller as an onGcacheInfoEvent event when
 * run, so the dispatch can be posted to a thread or executor.
 */
public final class GcacheInfoEventTask implements Runnable {
  public final AdViewController analytics;
  public final Map info;

  public GcacheInfoEventTask(AdViewController analytics, Map info) {
    this.analytics = analytics;
    this.info = info;
  }

  @Override // java.lang.Runnable
  public final void run() {
    AdEventDispatcher analytics = this.analytics;
    Map info = this.info;
    // Reads AdWebViewImpl.flags before dispatching; the value itself is unused.
    int flags = AdWebViewImpl.flags;
    analytics.sendEvent("onGcacheInfoEvent", info);
  }
}
