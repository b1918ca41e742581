/*
 * Collects metrics for a view and activity through a static method reflected by the base task,
 * then writes the results into the shared signal builder. execute returns at once when the view is
 * null.
 */
package app.ads.internal;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends CachedTask {

  public final View view;
  public final Activity activity;

  public ViewMetricsTask(TaskHolder controller, EventBuilder apkMetadata,
      int ordinal, View view, Activity activity) {
    super(
        controller,
        "q0Ie9tR0GUUU0v6GQ3PsvBqOQJ8R67Qn/MLZ0wlMeBoDClyq9hIjIn8SwVZiaA29",
        "pQRctH81OQy56rdDC/wRM4IXVaOi7IJhUfgnTSvlvsk=",
        apkMetadata,
        ordinal,
        62);
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    if (view == null) {
      return;
    }

    boolean contentInfoEnabled = AdGlobals2.flags.provider
        .getFlag(AdConfig4.CONTENT_INFO_ENABLED).booleanValue();
    // The flag is passed to the reflected method, and the result array is read as two longs plus,
    // only when the flag is on, a content-info string at index 2.
    Object[] result = (Object[]) method.invoke(null, view, activity, contentInfoEnabled);
    // Holding the builder's lock keeps the three writes from interleaving with other code that
    // locks the same builder.
    synchronized (builder) {
      BaseBuilder firstBuilder = builder;
      long firstValue = (Long) result[0];
      // Copy the message before changing it if it was already built.
      if (firstBuilder.isBuilt) {
        firstBuilder.copyOnWrite();
        firstBuilder.isBuilt = false;
      }
      SignalProto.setPrimaryValue((SignalProto) firstBuilder.instance, firstValue);
      // All three locals name the same builder, so only the first check can find it built, and
      // later checks skip the copy.
      BaseBuilder secondBuilder = builder;
      long secondValue = (Long) result[1];
      if (secondBuilder.isBuilt) {
        secondBuilder.copyOnWrite();
        secondBuilder.isBuilt = false;
      }
      SignalProto.setSecondaryValue((SignalProto) secondBuilder.instance, secondValue);
      if (contentInfoEnabled) {
        BaseBuilder thirdBuilder = builder;
        String contentInfo = (String) result[2];
        if (thirdBuilder.isBuilt) {
          thirdBuilder.copyOnWrite();
          thirdBuilder.isBuilt = false;
        }
        SignalProto.setContentInfo((SignalProto) thirdBuilder.instance, contentInfo);
      }
    }
  }
}
