package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.dynamic.ObjectWrapper;

public final class AdLoadNotifier implements Runnable {
    public final AdLoadRequest owner;

    public AdLoadNotifier(AdLoadRequest adLoadRequest) {
        this.owner = adLoadRequest;
    }

    public final void run() {
        AdLoadRequest adLoadRequest = this.owner;
        ResultCallbackInterface resultCallbackInterface = adLoadRequest.callbackHolder.callback;
        // With no callback registered, nothing runs and no response is fetched. A RemoteException
        // is logged and not rethrown.
        if (resultCallbackInterface != null) {
            try {
                LoadResult loadResult = (LoadResult) adLoadRequest.responseProvider.get();
                Context context = adLoadRequest.context;
                resultCallbackInterface.onResult(loadResult, new ObjectWrapper(context));
            } catch (RemoteException e) {
                AdsUtil.logError("RemoteException when notifyAdLoad is called", e);
            }
        }
    }
}
