/*
 * Delivers a player message on whichever thread runs it, logging any RendererException and
 * rethrowing it wrapped in a RuntimeException.
 */
package app.ads.internal;

import app.common.Assertions;

public final class MessageDeliveryRunnable implements Runnable {

  public final PlayerMessage message;

  public MessageDeliveryRunnable(PlaybackInternal impl, PlayerMessage msg) {
    this.message = msg;
  }

  @Override
  public final void run() {
    try {
      PlaybackInternal.deliverMessage(message);
    } catch (RendererException err) {
      Assertions.logError(
          "ExoPlayerImplInternal",
          "Unexpected error delivering message on external thread.",
          err);
      // run cannot throw checked exceptions, so wrapping the error lets it reach the executing
      // thread instead of being swallowed.
      throw new RuntimeException(err); // explicit rethrow
    }
  }
}
