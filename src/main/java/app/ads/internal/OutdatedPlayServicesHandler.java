package app.ads.internal;

import android.os.Bundle;
import ads.util.AdsUtil;
import app.ads.dynamic.RemoteObjectRef;

/**
 * The delegate that is used when Google Play services is missing or out of date.
 */

public final class OutdatedPlayServicesHandler extends RewardedAdService {

  @Override
  public final Bundle getMetadata() {
    // Returns a new empty bundle on every call, never null.
    return new Bundle();
  }

  @Override
  public final void setInitListener(InitListener initializationListener) {}

  @Override
  public final void setRewardedCallback(RewardedAdCallback breakOnAd) {}

  @Override
  public final void showAd(RemoteObjectRef context, boolean shouldBreakOnAd) {}

  @Override
  public final void setRewardOptions(RewardOptions bypass) {}

  @Override
  public final void setMuted(boolean muted) {}

  @Override
  public final void show(RemoteObjectRef context) {}

  @Override
  public final void setOverlayListener(OverlayListener listener) {}

  @Override
  public final OverlayEvent getOverlayEvent() {
    // Callers must handle null here and from getResponseDetails.
    return null;
  }

  @Override
  public final void setOverlayCallback(OverlayCallback listener) {}

  @Override
  public final AdResponseDetails getResponseDetails() {
    return null;
  }

  @Override
  public final boolean isLoaded() {
    // Never reports a loaded ad, since loads always fail in this delegate.
    return false;
  }

  @Override
  public final String getAdapterName() {
    return "";
  }

  @Override
  public final void loadRewardedAd(AdLoadParams appOpenAdOptions, LoadResultCallback interstitialAdLoadCallbackFuture) {
    // Both load methods log the same message and then report failure asynchronously.
    AdsUtil.logError("This app is using a lightweight version of the Google Mobile Ads SDK "
        + "that requires the latest Google Play services to be installed, but Google "
        + "Play services is either missing or out of date.");
    // Failure is posted to the main handler, so the callback never runs synchronously inside
    // loadRewardedAd.
    DisplayUtil.mainHandler.post(new FailedLoadNotifier(interstitialAdLoadCallbackFuture));
  }

  @Override
  public final void loadRewardedInterstitialAd(AdLoadParams rewardedInterstitialAdOptions, LoadResultCallback callback) {
    AdsUtil.logError("This app is using a lightweight version of the Google Mobile Ads SDK "
        + "that requires the latest Google Play services to be installed, but Google "
        + "Play services is either missing or out of date.");
    DisplayUtil.mainHandler.post(new FailedLoadNotifier(callback));
  }
}
