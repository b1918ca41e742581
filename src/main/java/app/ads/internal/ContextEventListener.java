package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import java.util.Objects;

public final class ContextEventListener implements EventCallback {
    public ContextEventListener(Context context, MeasurementStore store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public final void onLoaded(SignalRequest request) {
    }

    /**
     * Events with an empty name are skipped; all others are logged under "_aq" whether or not the
     * measurement checks pass.
     */
    @Override
    public final void onEvent(ConfigHolder de) {
        if (!TextUtils.isEmpty(de.event.eventData.name)) {
            MeasurementStore store = this.store;
            Context context = this.context;
            AdLoadParams adLoadParams = de.request.requestData.loadParams;
            Objects.requireNonNull(store);
            FlagConfig<Boolean> measurementEnabled = AdConfig4.measurementEnabled;
            // All three conditions must hold before the store lock is taken.
            if (AdGlobals2.instance.flags.get(measurementEnabled).booleanValue() && store.canLog(context) && MeasurementStore.isAvailable(context)) {
                synchronized (store.lock) {
                }
            }
            this.store.logEvent(this.context, "_aq", de.event.eventData.name, null);
        }
    }

    public final Context context;
    public final MeasurementStore store;
}
