/*
 * Runnable that hands the request's AdManager, taken from its response provider, to the registered
 * result callback together with the request's Context wrapped in an ObjectWrapper.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.dynamic.ObjectWrapper;

public final class AdLoadNotifier implements Runnable {
    public final AdManagerLoadRequest owner;

    public AdLoadNotifier(AdManagerLoadRequest adLoadRequest) {
        this.owner = adLoadRequest;
    }

    public final void run() {
        AdManagerLoadRequest adLoadRequest = this.owner;
        ResultCallbackInterface resultCallbackInterface = adLoadRequest.callbackHolder.navigation;
        // With no callback registered, run does nothing and the provider is not queried.
        if (resultCallbackInterface != null) {
            try {
                AdManager loadResult = (AdManager) adLoadRequest.responseProvider.get();
                Context context = adLoadRequest.context;
                resultCallbackInterface.onResult(loadResult, new ObjectWrapper(context));
            } catch (RemoteException e) {
                // The failure is logged and not rethrown, so run still returns normally.
                AdsUtil.logError("RemoteException when notifyAdLoad is called", e);
            }
        }
    }
}
