package app.ads.internal;

import android.os.RemoteException;

import ads.util.AdsUtil;

/** Tells a rewarded ad's load callback that the load failed (error code 0, internal error), as the delegate without Play services does. */
public final class FailedLoadNotifier implements Runnable {
    public final RewardedAdLoadCallback2 callback;

    public FailedLoadNotifier(RewardedAdLoadCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null callback means nobody is waiting, so nothing is told.
        if (callback == null) {
            return;
        }
        try {
            callback.onProgress(0);
        } catch (RemoteException e) {
            // Logged rather than thrown, so the thread running this task goes on.
            AdsUtil.logWarning("Could not notify the rewarded ad load failure: " + e);
        }
    }
}
