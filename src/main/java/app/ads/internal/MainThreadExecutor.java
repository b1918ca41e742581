/*
 * Runs commands on the main thread: inline when the caller is already on it, otherwise posted to a
 * handler on the main looper. An inline command finishes before execute returns and may run ahead
 * of commands that were posted earlier.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.dialog.AdAvailability;
import app.ads.internal.SafeHandler;
import ads.signals.ServiceLocator;
import app.util.CrashUtils;
import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
  public final Handler handler = new SafeHandler(Looper.getMainLooper());

  @Override
  public final void execute(Runnable command) {
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      try {
        command.run();
        return;
      } catch (Throwable e) {
        AdAvailability adAvailability = ServiceLocator.instance.navigationHandler;
        Context context = ServiceLocator.instance.networkClient.context;
        // A failing inline command is added to DropBox only when a context is available and the
        // flag reads true; either way the throwable is rethrown to the caller.
        if (context != null) {
          boolean dropBoxEnabled;
          try {
            dropBoxEnabled = CrashReportFlags.dropBoxEnabled
                .get()
                .booleanValue();
          } catch (IllegalStateException ise) {
            // An unreadable flag counts as disabled.
            dropBoxEnabled = false;
          }
          if (dropBoxEnabled) {
            CrashUtils.addToDropBox(context, e);
          }
        }
        throw e;
      }
    }
    handler.post(command);
  }
}
