package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler that routes every dispatched message through an overridable method.
 */
public class SafeHandler extends Handler {

  /**
   * Messages are routed through dispatchMessageInternal so subclasses can intercept them.
   */
  public SafeHandler(Looper looper) {
    super(looper);
  }

  @Override
  public final void dispatchMessage(Message msg) {
    // Final, so overriding dispatchMessageInternal is the only way to change dispatch.
    dispatchMessageInternal(msg);
  }

  /**
   * Dispatches the message the default way; subclasses may override.
   *
   * @param msg The message to be processed.
   */
  public void dispatchMessageInternal(Message msg) {
    super.dispatchMessage(msg);
  }

}
