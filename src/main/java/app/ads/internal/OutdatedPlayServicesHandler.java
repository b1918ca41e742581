/*
 * Inert ad delegate: setters and show calls do nothing, and the getters return an empty Bundle,
 * null, false or an empty string. Both load methods log the same error and fail the supplied
 * callback asynchronously, so no ad is ever loaded or shown through this class.
 */
package app.ads.internal;

import android.os.Bundle;
import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;

/**
 * The delegate that is used when Google Play services is missing or out of date.
 */

public final class OutdatedPlayServicesHandler extends AdBase {

  @Override
  public final Bundle getAdMetadata() {
    return new Bundle();
  }

  @Override
  public final void setServerSideVerificationOptions(VerificationOptions initializationListener) {}

  @Override
  public final void setAdListener(RewardListener breakOnAd) {}

  @Override
  public final void showAd(IObjectWrapper context, boolean shouldBreakOnAd) {}

  @Override
  public final void setRequestInfo(StringPairParcelable bypass) {}

  @Override
  public final void setImmersiveMode(boolean muted) {}

  @Override
  public final void show(IObjectWrapper context) {}

  @Override
  public final void setOnPaidEventListener(OverlayListener listener) {}

  @Override
  public final OverlayEvent getVideoController() {
    // Callers get null here rather than a controller and have to handle that.
    return null;
  }

  @Override
  public final void setAppEventListener(OverlayCallback listener) {}

  @Override
  public final ResponseInfo getAdInfo() {
    return null;
  }

  @Override
  public final boolean isLoaded() {
    // Always false, since neither load method loads anything.
    return false;
  }

  @Override
  public final String getResponseInfo() {
    // An empty string rather than null.
    return "";
  }

  @Override
  public final void loadAd(AdLoadParams appOpenAdOptions, RewardedAdLoadCallback2 interstitialAdLoadCallbackFuture) {
    // The error is logged first; the failure reaches the callback only through the posted task
    // below.
    AdsUtil.logError("This app is using a lightweight version of the Google Mobile Ads SDK "
        + "that requires the latest Google Play services to be installed, but Google "
        + "Play services is either missing or out of date.");
    // Posting makes the callback run after loadAd has returned, on the handler's thread, never
    // inside this call.
    DisplayUtil.mainHandler.post(new FailedLoadNotifier(interstitialAdLoadCallbackFuture));
  }

  @Override
  public final void loadAdWithBid(AdLoadParams rewardedInterstitialAdOptions, RewardedAdLoadCallback2 callback) {
    AdsUtil.logError("This app is using a lightweight version of the Google Mobile Ads SDK "
        + "that requires the latest Google Play services to be installed, but Google "
        + "Play services is either missing or out of date.");
    // Same failure path as loadAd; the bid parameters are ignored.
    DisplayUtil.mainHandler.post(new FailedLoadNotifier(callback));
  }
}
