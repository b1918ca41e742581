/*
 * Fans one set of ad callbacks out to several separately registered listeners, each held in its
 * own atomic reference that outside code fills in. Each callback method picks the references it
 * cares about and hands each one to AdsHelpers.notifyListener, together with a method reference or
 * a small consumer object that carries the event data. Calls run in the order written, so
 * listeners on one reference hear an event before those on the next. The only other state is the
 * loader task, which is cancelled when the stop callback arrives.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AdListenerHub extends LegacyStub implements AdFailureHandler, AdLifecycleListener, ControllerListener, AdClickListener2, AdErrorListener, ConfigStore, AdImpressionListener, Releasable {
	/**
	 * These references are public and final, and the hub never calls set on them, so listeners are
	 * installed or swapped from outside through these fields.
	 */
	public final AtomicReference<LegacyStub> baseRef = new AtomicReference<>();
	public final AtomicReference<InterstitialListener> interstitialRef = new AtomicReference<>();
	public final AtomicReference<OverlayCallback> fullScreenRef = new AtomicReference<>();
	public final AtomicReference<HubListener> appEventRef = new AtomicReference<>();
	public final AtomicReference<RewardListener> rewardRef = new AtomicReference<>();
	public final AtomicReference<VideoListener> videoRef = new AtomicReference<>();
	public final AtomicReference<OverlayListener> nativeRef = new AtomicReference<>();
	public final AtomicReference<HubListener> delegateRef = new AtomicReference<>();
	public final AtomicReference<RewardedVideoListener> overlayRef = new AtomicReference<>();
	public final AtomicReference<AdViewListener> loaderRef = new AtomicReference<>();
	/**
	 * Task holder that onStop2 cancels before any stop listener is told.
	 */
	public final TaskHolder2 loader;

	public AdListenerHub( TaskHolder2 loader ) {
		this.loader = loader;
	}

	@Override
	public final void onAdFailed( AdResponseParcel adResponseParcel ) {
		// The interstitial listener is notified twice, first with the whole response parcel and
		// then with only its code; the app event listener gets only the code.
		int errorCode = adResponseParcel.code;
		AdsHelpers.notifyListener(this.interstitialRef, new FailureConsumer(adResponseParcel));
		AdsHelpers.notifyListener(this.interstitialRef, new RewardedCallbackConsumer(errorCode));
		AdsHelpers.notifyListener(this.appEventRef, new ErrorCodeConsumer(errorCode));
	}

	@Override
	public final void onAdLoaded() {
		AdsHelpers.notifyListener(this.interstitialRef, InterstitialListener::onAdLoaded);
		AdsHelpers.notifyListener(this.appEventRef, HubListener::onAdLoaded);
	}

	@Override
	public final void onStart2() {
		AdsHelpers.notifyListener(this.appEventRef, HubListener::onStarted);
	}

	@Override
	public final void fail() {
		AdsHelpers.notifyListener(this.baseRef, LegacyStub::fail);
	}

	@Override
	public final void onAdClicked() {
		AdsHelpers.notifyListener(this.fullScreenRef, OverlayCallback::onPause);
	}

	@Override
	public final void onStop2() {
		// Cancelling first stops the loader's work before the full-screen and app event listeners
		// see the stop.
		this.loader.cancel();
		AdsHelpers.notifyListener(this.fullScreenRef, OverlayCallback::onResume);
		AdsHelpers.notifyListener(this.appEventRef, HubListener::onStopped);
	}

	@Override
	public final void onRewarded( ParcelableRecord record ) {
		AdsHelpers.notifyListener(this.nativeRef, new RecordConsumer(record));
	}

	@Override
	public final void onCreate() {
		AdsHelpers.notifyListener(this.appEventRef, HubListener::onCreated);
	}

	@Override
	public final void onAdError( AdResponseParcel adResponseParcel ) {
		AdsHelpers.notifyListener(this.fullScreenRef, new ErrorConsumer(adResponseParcel));
		AdsHelpers.notifyListener(this.fullScreenRef, new SecondaryErrorConsumer(adResponseParcel));
	}

	@Override
	public final void onResume() {
		// Listeners see a fixed order: full-screen gets onCreate, then the app event listener
		// hears onResumed, then full-screen gets onDismiss.
		AdsHelpers.notifyListener(this.fullScreenRef, OverlayCallback::onCreate);
		AdsHelpers.notifyListener(this.appEventRef, HubListener::onResumed);
		AdsHelpers.notifyListener(this.fullScreenRef, OverlayCallback::onDismiss);
	}

	@Override
	public final void onEvent( ServiceInterface serviceInterface, String string, String string2 ) {
		// The same service event goes to four references; the reward and video consumers also
		// carry both strings, the other two only the service.
		AdsHelpers.notifyListener(this.fullScreenRef, new ServiceEventConsumer(serviceInterface));
		AdsHelpers.notifyListener(this.rewardRef, new ParcelSender(serviceInterface, string, string2));
		AdsHelpers.notifyListener(this.appEventRef, new AppEventConsumer(serviceInterface));
		AdsHelpers.notifyListener(this.videoRef, new VideoEventConsumer(serviceInterface, string, string2));
	}

	@Override
	public final void onDestroy() {
		AdsHelpers.notifyListener(this.appEventRef, HubListener::onDestroyed);
	}

	@Override
	public final void setDelegate( ConfigStore configStore ) {
		throw null;
	}

}
