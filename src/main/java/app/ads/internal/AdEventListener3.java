/*
 * Turns ad lifecycle, reward and video callbacks into numeric event codes written to one
 * AdEventLogger that every method shares. Loads, impressions and rewards first bind a wrapper
 * around their argument into the logger and then log a code, while metadata only binds. The click
 * flag is the only mutable field and is guarded by this object's lock.
 */
package app.ads.internal;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class AdEventListener3
    implements AdLoadEventListener,
        AdShowListener,
        VideoEventListener,
        Releasable,
        AdClickListener2,
        RewardEventListener {

  public final AdEventLogger sizeSource;
  @GuardedBy("this")
  public boolean rewardedFired;

  public AdEventListener3(AdEventLogger builder,
      @Nullable PlaceholderHolder3 mediaView) {
    rewardedFired = false;

    sizeSource = builder;
    // Each instance logs code 2 on construction, plus 1101 when a media view holder is supplied.
    builder.logEvent(2);
    if (mediaView != null) {
      builder.logEvent(1101);
    }
  }

  @Override
  public final void onAdFailed(AdResponseParcel errorCode) {
    // Failure codes 1 to 7 map to their own event codes, for example code 3 logs 5 and code 1 logs
    // 101; any other code, including 0 or negatives, logs 4.
    switch (errorCode.code) {
      case 1:
        sizeSource.logEvent(101);
        break;
      case 2:
        sizeSource.logEvent(102);
        break;
      case 3:
        sizeSource.logEvent(5);
        break;
      case 4:
        sizeSource.logEvent(103);
        break;
      case 5:
        sizeSource.logEvent(104);
        break;
      case 6:
        sizeSource.logEvent(105);
        break;
      case 7:
        sizeSource.logEvent(106);
        break;
      default:
        sizeSource.logEvent(4);
        break;
    }
  }

  @Override
  synchronized public final void onAdClicked() {
    // The first click logs 7 and sets the flag, and every later click logs 8 because nothing here
    // resets it; the lock keeps two concurrent first clicks from both logging 7.
    if (!rewardedFired) {
      sizeSource.logEvent(7);
      rewardedFired = true;
    } else {
      sizeSource.logEvent(8);
    }
  }

  @Override
  public final void onAdImpression(RewardItem item) {
    sizeSource.bind(new ImpressionBinder(item));
    sizeSource.logEvent(1103);
  }

  @Override
  synchronized public final void onAdOpened() {
    sizeSource.logEvent(6);
  }

  @Override
  public final void onAdClosed() {
    sizeSource.logEvent(3);
  }

  @Override
  public final void onAdFailedToShow(SignalRequest bundle) {}

  @Override
  public final void onAdLoaded(RewardItem info) {
    sizeSource.bind(new LoadBinder(info));
    sizeSource.logEvent(1104);
  }

  @Override
  public final void onUserEarnedReward(RewardItem reward) {
    sizeSource.bind(new ActionBinder(reward));
    sizeSource.logEvent(1102);
  }

  @Override
  public final void onVideoEnd() {
    sizeSource.logEvent(1109);
  }

  @Override
  public final void onVideoMuted(boolean isMuted) {
    sizeSource.logEvent(isMuted ? 1105 : 1106);
  }

  @Override
  public final void onVideoVolumeChanged(boolean isMuted) {
    sizeSource.logEvent(isMuted ? 1107 : 1108);
  }

  @Override
  public final void onAdMetadata(ConfigHolder bundle) {
    sizeSource.bind(new ConfigWriter(bundle));
  }
}
