/*
 * Parses three integer touch parameters from an event map and records the touch on the target's
 * click tracker when the target has a service.
 */
package app.ads.internal;

import ads.util.AdsUtil;

import java.util.Map;

/** Handles touch events that occur in loaded ads. */
public final class TouchGmsgHandler implements EventConsumer {
  public static final EventConsumer instance = new TouchGmsgHandler();

  @Override
  public final void handle(Object target, Map map) {
    ServiceProvider2 provider = (ServiceProvider2) target;
    EventConsumer<AdWebView> unusedHandler = UrlDecorator.primaryFilter;
    String x = (String) map.get("");
    String y = (String) map.get("");
    String type = (String) map.get("");
    // A missing or non-numeric parameter makes parseInt throw NumberFormatException, which is
    // logged as a warning, and the touch is dropped.
    try {
      int xValue = Integer.parseInt(x);
      int yValue = Integer.parseInt(y);
      int typeValue = Integer.parseInt(type);
      Scheduler service = provider.getService();
      // A target with no service ignores the touch without logging.
      if (service != null) {
        service.clickTracker.recordTouch(xValue, yValue, typeValue);
      }
    } catch (NumberFormatException e) {
      AdsUtil.logWarning("Could not parse touch parameters from gmsg.");
    }
  }
}
