/*
 * Forwards ad lifecycle callbacks to an optional app.ads2.AdListener; each forwarding method does
 * nothing when no listener was given. The int overload of onAdFailedToLoad and onAdEvent are not
 * forwarded. The parcel overload converts the failure with toMetaInfo before passing it on.
 */
package app.ads.internal;

public final class ForwardingAdListener extends AdCallbackBase {
    public final app.ads2.AdListener listener;

    public ForwardingAdListener(app.ads2.AdListener adListener) {
        this.listener = adListener;
    }

    @Override
    public final void onAdFailedToLoad(int i) {
    }

    @Override
    public final void onAdEvent() {
    }

    @Override
    public final void onAdClicked() {
        app.ads2.AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final void onAdLoaded() {
        app.ads2.AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        app.ads2.AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override
    public final void onAdImpression() {
        app.ads2.AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    public final void onAdFailedToLoad(AdResponseParcel adResponseParcel) {
        app.ads2.AdListener adListener = this.listener;
        if (adListener != null) {
            // The parcel must be non-null here, since toMetaInfo is called on it.
            adListener.onAdFailedToLoad(adResponseParcel.toMetaInfo());
        }
    }

    @Override
    public final void onAdClosed() {
        app.ads2.AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
