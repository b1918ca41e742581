package app.ads.internal;

import ads.util.AdsUtil;

/** Tells the banner loader's listener, when it has one, that a request came without an ad unit ID (the invalid-ad-unit-ID error). */
public final class NullAdUnitTask implements Runnable {
    public final BannerAdLoader2 loader;

    public NullAdUnitTask(BannerAdLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // The listener is read once into a local, so the null check and the call see the same
        // value. Without a listener, the error is dropped.
        AdsUtilQueue listener = this.loader.listener;
        if (listener != null) {
            listener.resetState(AdsUtil.createError(6, null, null));
        }
    }
}
