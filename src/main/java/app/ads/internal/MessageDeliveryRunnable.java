package app.ads.internal;

import app.media.util.Preconditions;

public final class MessageDeliveryRunnable implements Runnable {

  public final Message2 message;

  /**
   * impl is not stored; deliverMessage is called statically.
   */
  public MessageDeliveryRunnable(PlayerInternal impl, Message2 msg) {
    this.message = msg;
  }

  @Override
  public final void run() {
    try {
      PlayerInternal.deliverMessage(message);
    } catch (DeliveryException err) {
      Preconditions.logError(
          "ExoPlayerImplInternal",
          "Unexpected error delivering message on external thread.",
          err);
      // Logs and then rethrows unchecked, so the failure reaches the executing thread.
      throw new RuntimeException(err); // explicit rethrow
    }
  }
}
