/*
 * Logs an event to a conversion tracker for each config holder whose response carries a non-empty
 * event key; network stats callbacks are ignored. Before logging, it reads the measurementEnabled
 * flag and asks the tracker whether it is enabled and available for the context. The three checks
 * short-circuit in that order.
 */
package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import java.util.Objects;

public final class ContextEventListener implements RequestListener {
    public ContextEventListener(Context context, ConversionTracker store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public final void onNetworkStats(SignalRequest request) {
    }

    @Override
    public final void onAdEvent(ConfigHolder de) {
        // TextUtils.isEmpty treats null and "" alike, so in both cases nothing is logged.
        if (!TextUtils.isEmpty(de.response.body.eventKey)) {
            ConversionTracker store = this.store;
            Context context = this.context;
            AdLoadParams adLoadParams = de.request.requestData.loadParams;
            Objects.requireNonNull(store);
            FlagConfig<Boolean> measurementEnabled = AdConfig4.measurementEnabled;
            if (AdGlobals2.instance.flags.get(measurementEnabled).booleanValue() && store.isEnabled(context) && ConversionTracker.isAvailable(context)) {
                synchronized (store.lock) {
                }
            }
            // This call runs for every non-empty key, whatever the checks above returned. It uses
            // the event name "_aq", the key as value and a null final argument.
            this.store.logEvent(this.context, "_aq", de.response.body.eventKey, null);
        }
    }

    public final Context context;
    public final ConversionTracker store;
}
