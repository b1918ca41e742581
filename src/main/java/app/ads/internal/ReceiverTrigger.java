/*
 * Adapts a BroadcastReceiver to its owner: each received broadcast calls owner.onTriggered, and
 * the context and intent are ignored.
 */
package app.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Notifies its owner whenever a broadcast is received. */
public final class ReceiverTrigger extends BroadcastReceiver {
  public final ReceiverOwner owner;

  public ReceiverTrigger(ReceiverOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    owner.onTriggered();
  }
}
