package app.ads.internal;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import java.util.Objects;

/**
 * Singleton that tracks whether the app is in the background and passes changes on to the
 * registered web views.
 */
public final class AppForegroundMonitor {
  @SuppressLint("StaticFieldLeak")
  public static final AppForegroundMonitor INSTANCE =
      new AppForegroundMonitor();

  public Context appContext;
  public SingletonConfig listener;
  public boolean registered;
  public boolean backgrounded;
  public BroadcastReceiver screenReceiver;

  public static void setBackgrounded(AppForegroundMonitor self,
      boolean isBackgrounded) {
    AppForegroundMonitor instance = self;
    if (instance.backgrounded != isBackgrounded) {
      instance.backgrounded = isBackgrounded;
      if (instance.registered) {
        instance.notifyWebViews();
        if (instance.listener != null) {
          if (!instance.backgrounded) {
            // Back in the foreground: notify right away.
            NotifierHolder.webViewNotifier.notifyWebViews();
          } else {
            // In the background: drop any pending update.
            Objects.requireNonNull(NotifierHolder.webViewNotifier);
            Handler handler = NotifierHolder.handler;
            if (handler != null) {
              handler.removeCallbacks(NotifierHolder.pendingUpdate);
              NotifierHolder.handler = null;
            }
          }
        }
      }
    }
  }

  /**
   * Sends the current state to every registered web view that is still alive.
   */
  public final void notifyWebViews() {
    boolean backgrounded = this.backgrounded;
    for (AdSession view : AdSessionRegistry.instance.getAdSessions()) {
      if (view.bridge.bridge.get() != null) {
        WebViewScriptRunner.callOmidBridge(view.bridge.getWebView(), "setState",
                backgrounded ? "backgrounded" : "foregrounded");
      }
    }
  }
}
