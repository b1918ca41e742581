/*
 * Shows a loaded rewarded ad at most once through its AdLoadListener, reporting start and stop to
 * eventReporter and failures to callback. The AdWebView is held weakly and destroyed, if still
 * present, when the object is finalized.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import ads.dialog.AdAvailability;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

public final class RewardedAdPresenter extends ServiceInitializer {
  public final AdLoadListener loader;
  public final EventReporter eventReporter;
  public final Context context;
  public final AdCallback callback;
  public final RequestSettings requestSettings;
  /** The response info of the loaded ad (its adapter class); null until set. */
  public ResponseInfoStub adInfo;
  public final SessionConfig sessionConfig;
  public final WeakReference<AdWebView> adRef;
  public boolean alreadyShown = false;
  public final EventBus eventBus;
  public final OverlayEvent throttle;


  @Override
  public final void finalize() throws Throwable {
    try {
      AdWebView sweetSpice = this.adRef.get();
      // With async destruction off the view is destroyed here directly; with it on, only a view
      // whose ad was never shown is destroyed, on the serial executor.
      if (!AdGlobals2.instance.flags.get(AdFlags.DESTROY_WEBVIEW_ASYNC)) {
        if (sweetSpice != null) {
          sweetSpice.destroy();
        }
      } else if (!this.alreadyShown && sweetSpice != null) {
        ExecutorHolder2.serialExecutor.execute(() -> sweetSpice.destroy());
      }
    }
    finally {
      super.finalize();
    }
  }

  public RewardedAdPresenter(ServiceBundle config, Context context, AdWebView webView, AdLoadListener eventQueue, EventReporter eventReporter, AdCallback callback, RequestSettings requestSettings, SessionConfig sessionConfig, AdUnitInfo adUnitInfo, EventBus eventBus) {
    super(config);
    this.context = context;
    this.loader = eventQueue;
    this.adRef = new WeakReference<AdWebView>(webView);
    this.eventReporter = eventReporter;
    this.callback = callback;
    this.requestSettings = requestSettings;
    this.sessionConfig = sessionConfig;
    this.eventBus = eventBus;
    AdUnitDetails details = adUnitInfo.details;
    // Without unit details the reward defaults to an empty name and amount 1.
    String string = details != null ? details.name : "";
    int n = details != null ? details.amount : 1;
    this.throttle = new RewardItemImpl(string, n);
  }
  public final boolean showAd(final boolean bl, Activity activity) {
    // Under BLOCK_BACKGROUND_SHOW, a show while the app is in the background logs a warning,
    // reports a close and returns false, also posting the response's event key when
    // REPORT_BACKGROUND_SHOW is on.
    if (AdGlobals2.instance.flags.get(AdFlags.BLOCK_BACKGROUND_SHOW).booleanValue()) {
      AdAvailability navigationHandler = ServiceLocator.instance.navigationHandler;
      if (AdAvailability.isInBackground(this.context)) {
        AdsUtil.logWarning("Rewarded ads that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit https://googlemobileadssdk.page.link/admob-interstitial-policies");
        this.callback.notifyListeners(ViewEventListener::onClose);
        if (AdGlobals2.instance.flags.get(AdFlags.REPORT_BACKGROUND_SHOW).booleanValue()) {
          this.eventBus.post(this.dispatcher.response.body.eventKey);
        }
        return false;
      }
    }
    // A second call fails, sending the callback an error built with code 10.
    if (this.alreadyShown) {
      AdsUtil.logWarning("The rewarded ad have been showed.");
      ListenerRegistry callback = this.callback;
      AdResponseParcel status = AdsUtil.createError(10, null, null);
      callback.notifyListeners(new ConsumerWrapper(status));
      return false;
    }
    // Set before showing, so even a failed show blocks later attempts.
    this.alreadyShown = true;
    this.eventReporter.notifyListeners(TaskCallback::onStart);
    AdLoadListener eventQueue = this.loader;
    AdCallback callback2 = this.callback;
    // A null activity falls back to the stored context.
    Context showContext = activity == null ? this.context : activity;
    try {
      eventQueue.showAd(bl, showContext, callback2);
      // onStop is reported only when the show returns normally; an AdShowException goes to
      // callback.onError instead.
      this.eventReporter.notifyListeners(TaskCallback::onStop);
      return true;
    } catch (AdShowException adShowException) {
      this.callback.onError(adShowException);
      return false;
    }
  }
}
