/*
 * Runs one spinner step on a CallbackImpl: it may detach the view, then times a bitmap lookup for
 * the current frame key and stops the spinner if that lookup is too slow.
 */
package app.ads.internal;

import ads.util.AdLog;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

public final class SpinnerFrameTask implements Runnable {

  public final SpinnerCallback target;

  public SpinnerFrameTask(SpinnerCallback target) {
    this.target = target;
  }

  @Override
  public final void run() {
    // The cast assumes the SpinnerCallback passed in is a CallbackImpl; any other type throws
    // ClassCastException.
    CallbackImpl target = (CallbackImpl) this.target;
    if (target.shouldRemove && target.view.getParent() != null) {
      target.container.removeView(target.view);
    }
    if (target.frameKey != null) {
      ServiceLocator accessor = ServiceLocator.instance;
      long start = accessor.lifecycleHelper.currentTimeMillis();
      if (target.imageCache.getBitmap(target.frameKey) != null) {
        target.frameReady = true;
      }
      long duration = accessor.lifecycleHelper.currentTimeMillis() - start;
      if (AdLog.isLoggable()) {
        StringBuilder sb = new StringBuilder();
        sb.append("Spinner frame grab took ").append(duration).append("ms");
        AdLog.log(sb.toString());
      }
      // For example, a 40 ms lookup against a 32 ms threshold clears frameKey, so later runs skip
      // the lookup until a key is set again.
      if (duration > target.jankThresholdMs) {
        AdsUtil.logWarning("Spinner frame grab crossed jank threshold! Suspending spinner.");
        target.spinnerActive = false;
        target.frameKey = null;
        JankReporter jankReporter = target.reporter;
        if (jankReporter != null) {
          jankReporter.report(
              "spinner_jank", Long.toString(duration));
        }
      }
    }
  }

}
