package app.ads.internal;

import android.content.Context;

/**
 * Ad presenter whose showAd does nothing, shared through a single static instance.
 */
public final class NoOpInterstitialShower implements AdLoadListener {
	public static final AdLoadListener INSTANCE = new NoOpInterstitialShower();

	@Override
	public final void showAd(boolean immediately, Context context, AdCallback callback) {
	}
}
