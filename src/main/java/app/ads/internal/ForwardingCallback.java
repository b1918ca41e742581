/*
 * Forwards each boolean-and-long update to the owner's listener, read at the time of the call, and
 * drops the update while that listener is null.
 */
package app.ads.internal;

public final class ForwardingCallback implements BooleanLongCallback {
  public final SimpleExoPlayerAdapter owner;

  @Override
  public final void onUpdate(boolean flag, long l) {
    PlayerCallback playbackListener = this.owner.listener;
    if (playbackListener != null) {
      playbackListener.onUpdate(flag, l);
    }
  }

  public ForwardingCallback(SimpleExoPlayerAdapter simpleExoPlayerAdapter) {
    this.owner = simpleExoPlayerAdapter;
  }
}
