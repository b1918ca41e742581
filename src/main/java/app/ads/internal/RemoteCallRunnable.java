/*
 * When run, converts an error code to an int and sends it to the handler's remote listener. A
 * failed remote call is logged, so RemoteException does not escape run.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.ErrorCode;

public final class RemoteCallRunnable implements Runnable {
    public final AdapterResponseHandler holder;
    public final ErrorCode errorCode;

    public RemoteCallRunnable(AdapterResponseHandler holder, ErrorCode errorCode) {
        this.holder = holder;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        try {
            this.holder.listener.onCode(AdsUtil.errorCodeToInt(this.errorCode));
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }
}
