/*
 * Broadcast receiver that, on any intent, posts its owner's flush to the owner's handler, so flush
 * runs there instead of inside onReceive.
 */
package app.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DelayedReceiver extends BroadcastReceiver {
  public final DelayedTarget owner;

  public DelayedReceiver(DelayedTarget owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    DelayedTarget owner = this.owner;
    owner.handler.post(() -> owner.flush());
  }
}
