/*
 * Reports a failed load with error code 1 to the coordinator's remote ad listener, if one is set.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.util.AdsUtil;

public final class OverlayNotifyRunnable implements Runnable {
    public final AdLoadCoordinator owner;

    public OverlayNotifyRunnable(AdLoadCoordinator coordinator) {
        this.owner = coordinator;
    }

    @Override
    public final void run() {
        RemoteAdEventListener listener = this.owner.listenerHolder.adListener;
        if (listener != null) {
            try {
                // A remote failure is logged as a warning rather than thrown out of run.
                listener.onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdsUtil.logWarning("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
