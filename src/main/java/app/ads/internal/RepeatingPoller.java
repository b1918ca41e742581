/*
 * After schedule, calls onProgress every 250 ms on the shared handler. runNow calls onProgress
 * once more and sets pending, which makes the next run skip both the call and its repost.
 */
package app.ads.internal;

import android.os.Handler;

import ads.dialog.AdAvailability;

public final class RepeatingPoller implements Runnable {

  public final CallbackImpl target;
  public boolean pending;

  public RepeatingPoller(CallbackImpl callback) {
    pending = false;
    target = callback;
  }

  public final void runNow() {
    pending = true;
    target.onProgress();
  }

  public final void schedule() {
    pending = false;
    Handler provider = AdAvailability.handler;
    // Removing first keeps at most one queued post of this runnable.
    provider.removeCallbacks(this);
    provider.postDelayed(this, 250);
  }

  @Override
  public final void run() {
    if (!pending) {
      target.onProgress();
      Handler limit = AdAvailability.handler;
      limit.removeCallbacks(this);
      limit.postDelayed(this, 250);
    }
  }
}
