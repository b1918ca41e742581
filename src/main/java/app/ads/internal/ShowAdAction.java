/*
 * Shows a loaded ad through the adapter and, in one request mode, stops a registered callback
 * afterward.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.dynamic.ObjectWrapper;

public final class ShowAdAction implements AdLoadListener {

    public final AdUnitInfo adRequest;
    public final RtbAdapterInterface adAdapter;
    public StopCallback callback = null;
    public final boolean useNewApi;

    @Override
    public final void showAd(boolean flag, Context context, AdCallback adCallback) throws AdShowException {
        boolean shown;
        try {
            // useNewApi picks isInitialized over isPreloaded; a false result or any exception from
            // either call ends in AdShowException.
            if (useNewApi) {
                shown = adAdapter.isInitialized(new ObjectWrapper<>(context));
            } else {
                shown = adAdapter.isPreloaded(new ObjectWrapper<>(context));
            }
        } catch (Throwable e) {
            throw new AdShowException(e);
        }
        if (!shown) {
            throw new AdShowException("Adapter failed to show.");
        }
        if (callback == null) {
            return;
        }
        FlagConfig<Boolean> stopFlag = AdConfig4.stopFlag;
        // The callback is stopped only when the stop flag is off and the request mode is 2; for
        // example, mode 2 with the flag on leaves the callback running.
        if (!AdGlobals2.settings.flags.get(stopFlag).booleanValue() && adRequest.mode == 2) {
            callback.stop();
        }
    }

    public ShowAdAction(AdUnitInfo adRequest, RtbAdapterInterface adAdapter, boolean useNewApi) {
        this.adRequest = adRequest;
        this.adAdapter = adAdapter;
        this.useNewApi = useNewApi;
    }
}
