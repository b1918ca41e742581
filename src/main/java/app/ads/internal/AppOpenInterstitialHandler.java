/*
 * Shows a loaded app open interstitial at most once, and destroys its web view on shutdown. show
 * refuses to display while the app is in the background, and warns if the ad is already visible.
 * Otherwise it hands the ad to the presenter and marks the ad as shown only when the presenter
 * does not throw.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;

import ads.util.AdsUtil;
import ads.signals.ServiceLocator;

public final class AppOpenInterstitialHandler extends ServiceInitializer {
	public final AdLoaderHandle adLoader;
	public final Context context;
	public final AdCallback listener;
	public final int flags;
	public final AdLoadListener presenter;
	public final AdWebView ad;
	public boolean adShown = false;

	public AppOpenInterstitialHandler(
			ServiceBundle initConfig,
			Context context,
			AdWebView ad,
			int flags,
			AdLoaderHandle adLoader,
			AdLoadListener presenter,
			AdCallback listener) {
		super(initConfig);
		this.ad = ad;
		this.context = context;
		this.flags = flags;
		this.adLoader = adLoader;
		this.presenter = presenter;
		this.listener = listener;
	}

	public final void show(
			Activity activity,
			ShowCallback callback,
			boolean immediately) {

		// Falls back to the stored context when no activity is given.
		Context ctx = activity != null ? activity : context;
		AdGlobals2 globals = AdGlobals2.instance;
		// In the background the ad is closed instead of shown, and adShown stays false, so a later
		// call in the foreground can still show it.
		if (globals.flags.getValue(AdConfig4.backgroundInterstitialFlag)
				&& ServiceLocator.instance.navigationHandler.isInBackground(ctx)
		) {
			AdsUtil.logWarning(
					"Interstitials that show when your app is in the background are a violation of AdMob"
							+ " policies and may lead to blocked ad serving. To learn more, visit "
							+ " https://googlemobileadssdk.page.link/admob-interstitial-policies");

			listener.notifyListeners(ViewEventListener::onClose);
			if (globals.flags.getValue(AdConfig4.policyWarningFlag)) {
				AdEventSender eventbus =
						new AdEventSender(
								ctx.getApplicationContext(),
								ServiceLocator.instance.urlBuilder.get());

				eventbus.dispatch(AdEvents.Event.EventType.SHOW_POLICY_WARNING);
			}
			return;
		}

		// After one successful show, every further call takes this path and never reaches the
		// presenter again.
		if (adShown) {
			AdsUtil.logWarning("App open interstitial ad is already visible.");
			if (globals.flags.getValue(AdConfig4.showWhenVisibleFlag)) {
				AdResponseParcel error = AdsUtil.createError(10, null, null);
				listener.notifyListeners(showListener -> showListener.onLoad(error));
			}
		}

		if (!adShown) {
			try {
				presenter.showAd(immediately, ctx, listener);
			} catch (AdShowException e) {
				// On failure adShown stays false, so the caller may retry the show.
				if (globals.flags.getValue(AdConfig4.showWhenVisibleFlag)) {
					listener.onError(e);
				} else {
					callback.onFailure(AdsUtil.errorFromThrowable(e));
				}
				return;
			}
			adShown = true;
		}
	}

	@Override
	public void shutdown() {
		super.shutdown();
		if (ad != null) {
			ad.destroy();
		}
	}
}
