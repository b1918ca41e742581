/*
 * Runs one adapter's initialize call with a context and the signal list, and turns a failure into
 * a message sent back to the callback listener. Any Throwable from the call itself is wrapped in
 * AdapterCallException, so the outer handler catches only those failures. Errors while reporting
 * are logged, not rethrown.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import app.ads.dynamic.ObjectWrapper;
import ads.util.AdsUtil;
import java.util.List;
import java.util.Objects;

public final class AdapterInitRunnable implements Runnable {
    public final AdapterManager adapterConfig;

    public final SettingWrapper adapter;

    public final ClientCallbackInterface listener;

    public final List signals;

    public final String adapterClassName;

    @Override
    public final void run() {
        AdapterManager adapterConfig = this.adapterConfig;
        SettingWrapper adapter = this.adapter;
        ClientCallbackInterface listener = this.listener;
        List signals = this.signals;
        String adapterClassName = this.adapterClassName;
        Objects.requireNonNull(adapterConfig);
        try {
            // Prefers the activity context; when the reference yields null, it falls back to the
            // stored application context.
            Context activityContext = adapterConfig.activityContextRef.get();
            if (activityContext == null) {
                activityContext = adapterConfig.applicationContext;
            }
            Objects.requireNonNull(adapter);
            try {
                adapter.setting.initialize(new ObjectWrapper<>(activityContext), listener, signals);
            } catch (Throwable e) {
                throw new AdapterCallException(e);
            }
        } catch (AdapterCallException e) {
            try {
                String valueOf = String.valueOf(adapterClassName);
                int length = valueOf.length();
                // 74 is the combined length of the two literal fragments (30 plus 44), so the
                // builder never has to grow; a null class name appears as the text null.
                StringBuilder sb = new StringBuilder(length + 74);
                sb.append("Failed to initialize adapter. ");
                sb.append(valueOf);
                sb.append(" does not implement the initialize() method.");
                listener.onUrlResult(sb.toString());

            } catch (RemoteException e1) {
                AdsUtil.logError("", e1);

            }
        }
    }

    public AdapterInitRunnable(AdapterManager adapterConfig, SettingWrapper adapter, ClientCallbackInterface callbackInterface, List signals, String adapterClassName) {
        this.adapterConfig = adapterConfig;
        this.adapter = adapter;
        this.listener = callbackInterface;
        this.signals = signals;
        this.adapterClassName = adapterClassName;
    }
}
