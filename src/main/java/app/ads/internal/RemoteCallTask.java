/*
 * Runnable that sends one remote call; a RemoteException is logged with the #007 message and
 * swallowed, so the executing thread never sees it.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.util.AdsUtil;

public final class RemoteCallTask implements Runnable {

    public final RemoteCall target;

    @Override
    public final void run() {
        RemoteCall target = this.target;
        try {
            target.send();
        } catch (RemoteException exc) {
            AdsUtil.logError("#007 Could not call remote method.", exc);
        }
    }

    public RemoteCallTask(RemoteCall target) {
        this.target = target;
    }
}
