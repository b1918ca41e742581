/*
 * Completes an interstitial load by updating the loader's state under its lock and then notifying
 * listeners. On success it wires the loaded ad's native component to the loader's event queue and
 * overlay when interstitial event reporting is on, then tells the delegate. On failure it turns
 * the throwable into a response parcel, notifies the loader's listeners, logs, and tells the
 * delegate. In both paths, when reporting is on, two follow-up runnables go to the loader's
 * executor.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class InterstitialLoadCallback implements Callback {
	public final AdLoadCallback delegate;
	public final InterstitialAdLoader state;
	public final AdapterFactory listenerBridge;

	public InterstitialLoadCallback( InterstitialAdLoader state, AdLoadCallback delegate, AdapterFactory listenerBridge) {
		this.state = state;
		this.delegate = delegate;
		this.listenerBridge = listenerBridge;
	}

	@Override
	public final void onSuccess( Object result ) {
		LoadedAd ad = (LoadedAd) result;
		synchronized (this.state) {
			// The in-flight load is cleared while holding the loader's lock, before the delegate
			// or any runnable can observe the state.
			this.state.pendingLoad = null;
			FlagConfig<Boolean> flag = AdConfig4.reportInterstitialEvents;
			AdGlobals2 globals = AdGlobals2.instance;
			if (globals.flags.get(flag).booleanValue()) {
				AdComponents components = ad.config.components;
				InterstitialAdLoader loader = this.state;
				AppEventQueue eventQueue = loader.eventQueue;
				InternalNativeAd nativeAd = components.nativeAd;
				nativeAd.adLoader = eventQueue;
				nativeAd.overlay = loader.overlay;
			}
			this.delegate.onAdLoaded(ad);
			if (globals.flags.get(flag).booleanValue()) {
				this.state.executor.execute(new CallbackRunnable(this));
				this.state.executor.execute(new SecondaryCallbackRunnable(this));
			}
		}
	}

	@Override
	public final void onFailure( Throwable th ) {
		// The error parcel is built before taking the lock, so that work does not hold the
		// loader's monitor.
		AdResponseParcel error = AdsUtil.errorWithResponseInfo(th, this.listenerBridge.getAdListeners().errorContext);
		synchronized (this.state) {
			this.state.pendingLoad = null;
			this.listenerBridge.getAdLoader().notifyListeners(new ActionBinder2(error));
			FlagConfig<Boolean> flag = AdConfig4.reportInterstitialEvents;
			if (AdGlobals2.instance.flags.get(flag).booleanValue()) {
				this.state.executor.execute(new InterstitialFailureRunnable(this, error));
				this.state.executor.execute(new SecondaryFailureRunnable(this, error));
			}
			AdsHelpers.logAdLoadFailure(error.code, th, "InterstitialAdLoader.onFailure");
			this.delegate.onAdFailedToLoad();
		}
	}
	
}
