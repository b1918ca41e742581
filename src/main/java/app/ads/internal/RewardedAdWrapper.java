/*
 * Front end for one rewarded ad. Setters store listeners and options in the shared callback hub,
 * loadAd or loadAdWithBid start a load through the loader, and show hands the activity to the
 * loaded presenter held in adRef. Most calls must come from the main thread, and the synchronized
 * methods use this object's lock for immersiveMode and adRef. Until adRef is set, showing reports
 * error 9 and the queries return empty or null results; once it is set, later loads are ignored.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.ads.internal.Preconditions;
import ads.dialog.AdAvailability;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import javax.annotation.concurrent.GuardedBy;

public final class RewardedAdWrapper extends AdBase {

  public final String adUnitId;
  public final StringPair rewardHolder;
  @GuardedBy("this") public boolean immersiveMode;

  public final RewardedRequestLoader loader;
  public final Context context;
  public final AdListenerHub callbacks;

  @GuardedBy("this") public RewardedAdPresenter adRef;

  public RewardedAdWrapper(String adUnitId, RewardedRequestLoader loader, Context context,
      AdListenerHub callbacks, StringPair rewardHolder) {
    this.adUnitId = adUnitId;
    this.loader = loader;
    this.context = context;
    this.callbacks = callbacks;
    this.rewardHolder = rewardHolder;
    boolean legacyImmersive = AdGlobals2.flags.provider
        .getFlag(AdConfig4.IMMERSIVE_MODE_DEFAULT).booleanValue();
    // Starts from the flag value; show uses it unless setImmersiveMode replaces it.
    immersiveMode = legacyImmersive;
  }

  @Override
  public final void setAdListener(RewardListener adListener) {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    callbacks.rewardRef.set(adListener);
  }

  @Override
  public final void setOnPaidEventListener(final OverlayListener listener) {
    Preconditions.checkMainThread("setOnPaidEventListener must be called on the main UI thread.");
    callbacks.nativeRef.set(listener);
  }

  @Override
  public final void setServerSideVerificationOptions(final VerificationOptions options) {
    // Null clears the stored verification wrapper; other options are wrapped together with this
    // ad.
    if (options == null) {
      callbacks.baseRef.set(null);
    } else {
      callbacks.baseRef.set(new ServerVerificationWrapper(this, options));
    }
  }

  @Override
  public final void setAppEventListener(OverlayCallback appEventListener) {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    callbacks.fullScreenRef.set(appEventListener);
  }

  @Override
  public final synchronized void setRequestInfo(StringPairParcelable info) {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    // Overwrites both halves of the pair given at construction.
    rewardHolder.first = info.key;
    rewardHolder.second = info.value;
  }

  @Override
  public final synchronized void setImmersiveMode(boolean immersiveMode) {
    Preconditions.checkMainThread("setImmersiveMode must be called on the main UI thread.");
    this.immersiveMode = immersiveMode;
  }

  @Override
  public final synchronized void show(IObjectWrapper options) {
    showAd(options, immersiveMode);
  }

  @Override
  public final synchronized void showAd(IObjectWrapper options, boolean immersiveModeEnabled) {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    if (adRef == null) {
      AdsUtil.logWarning("Rewarded can not be shown before loaded");
      callbacks
          .onAdError(AdsUtil.createError(9, null, null));
      return;
    }
    // The wrapper must hold an Activity, or the cast throws.
    Activity localActivity = (Activity) ObjectWrapper.unwrap(options);
    adRef.showAd(immersiveModeEnabled, localActivity);
  }

  @Override
  public final boolean isLoaded() {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    RewardedAdPresenter localAdRef = adRef;
    // A presenter marked alreadyShown counts as not loaded, even though adRef stays set.
    return (localAdRef != null) && (!localAdRef.alreadyShown);
  }

  @Override
  public final Bundle getAdMetadata() {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    RewardedAdPresenter localAdRef = adRef;
    if (localAdRef != null) {
      RequestSettings settings = localAdRef.requestSettings;
      // The metadata is read under the settings lock and returned in a new Bundle; with no ad, an
      // empty Bundle comes back.
      synchronized (settings) {
        return new Bundle(settings.metadata);
      }
    }
    return new Bundle();
  }

  @Override
  public final OverlayEvent getVideoController() {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    RewardedAdPresenter localAdRef = adRef;
    return localAdRef != null ? localAdRef.throttle : null;
  }

  @Override
  public final ResponseInfo getAdInfo() {
    // Null when the flag is off or no ad is loaded.
    return !AdGlobals2.flags.provider
        .getFlag(AdConfig4.GET_AD_INFO_ENABLED).booleanValue()
        ? null
        : adRef != null ? adRef.adInfo : null;
  }

  @Override
  public final synchronized String getResponseInfo() {
    if (adRef != null) {
      ResponseInfoStub adInfo = adRef.adInfo;
      if (adInfo != null) {
        // Returns the class name recorded in the ad info, or null when either the presenter or its
        // info is missing.
        return adInfo.className;
      }
    }
    return null;
  }

  @Override
  public final synchronized void loadAd(AdLoadParams request, RewardedAdLoadCallback2 callback) {
    // Plain loads mark the request with ad type 2, and bid loads with 3.
    loadAdInternal(request, callback, 2);
  }

  @Override
  public final synchronized void loadAdWithBid(AdLoadParams request, RewardedAdLoadCallback2 callback) {
    loadAdInternal(request, callback, 3);
  }

  public final synchronized void loadAdInternal(AdLoadParams request, RewardedAdLoadCallback2 callback,
      int adType) {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

    // The load callback is stored before any check, so it is in place even when the load stops
    // early.
    callbacks.interstitialRef.set(callback);

    AdAvailability availability = ServiceLocator.instance.navigationHandler;
    // Fails with error code 4 when the app ID is required but the request has none.
    if (AdAvailability.isAppIdRequired(context) && request.appId == null) {
      AdsUtil.logError("Failed to load the ad because app ID is missing.");
      callbacks
          .onAdFailed(AdsUtil.createError(4, null, null));
      return;
    }
    // A second load while a presenter exists does nothing and calls no callback.
    if (adRef != null) {
      return;
    }
    Empty passwords = new Empty();
    // The type is written into the loader's request config before load so that the request carries
    // it.
    loader.requestState.config.adType = adType;
    loader.load(request, adUnitId, passwords, new RewardedLoadListener(this));
  }
}
