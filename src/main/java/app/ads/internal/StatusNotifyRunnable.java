/*
 * Runnable that reports an ad failure to the owner's messenger, using an error built from the
 * value 6 with no further details.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class StatusNotifyRunnable implements Runnable {

  public final StatusNotifier owner;

  public StatusNotifyRunnable(StatusNotifier owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.messenger.onAdFailed(AdsUtil.createError(6, null, null));
  }
}
