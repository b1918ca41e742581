/*
 * Shows an ad by waiting on the future for its overlay info and launching the overlay with it.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.signals.ServiceLocator;
import ads.overlay.OverlayHandler;

public final class OverlayLauncher implements AdLoadListener {
    public final SettableFutureWrapper loader;

    public OverlayLauncher(SettableFutureWrapper settableFutureWrapper) {
        this.loader = settableFutureWrapper;
    }

    @Override
    public final void showAd(boolean z, Context context, AdCallback adCallback) {
        SettableFutureWrapper future = this.loader;
        try {
            OverlayHandler overlayHandler = ServiceLocator.instance.signalsHelper;
            // future.get may block until the info is set; any exception from the wait or the
            // launch ends the call without showing anything.
            OverlayHandler.launch(context, (AdOverlayInfoParcel) future.get(), true);
        } catch (Exception unused) {
        }
    }
}
