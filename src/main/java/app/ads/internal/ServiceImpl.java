package app.ads.internal;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.ads.dynamic.ObjectWrapper;
import ads.util.AdsUtil;

public final class ServiceImpl implements AdLoader5 {
    public final Context context;
    public final Executor executor;
    public final AdComponentFactory2 adComponentFactory;

    public ServiceImpl(Context context, Executor executor, AdComponentFactory2 adComponentFactory) {
        this.context = context;
        this.executor = executor;
        this.adComponentFactory = adComponentFactory;
    }

    @Override
    public final Object startLoad(ConfigHolder config, AdUnitInfo clock, AdLoadRequest request) {
        // The session is created before the listener is registered and the settings are passed on,
        // so both act on this same component.
        AppComponentHolder component =
                adComponentFactory.createSession(
                        new AdapterInfo(config, clock, request.adapterClassName),
                        new AdInitializer(new ConsentInitializer(request)));

        component.getTracker().register(
                new SettingsListener((AdapterWrapper) request.adapter),
                this.executor);
        ((SettingsReceiver) request.holder).setSettings(component.getSettings());

        return component.getSession();
    }

    @Override
    public final void load(ConfigHolder config, AdUnitInfo clock, AdLoadRequest request) {
        try {
            ParserConfig parserConfig = config.content.parserConfig;
            // Header version 3 goes through the legacy adapter entry point; every other version
            // uses the current one. Both branches pass the same arguments.
            if (parserConfig.header.version == 3) {
                AdapterWrapper wrapper = (AdapterWrapper) request.adapter;
                String timestamp = clock.url.toString();
                AdLoadCallback listener = (AdLoadCallback) request.holder;
                // A missing wrapper throws NullPointerException, which the outer catch logs.
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.adapter.loadAdLegacy(
                            new ObjectWrapper<>(this.context),
                            parserConfig.adLoadParams,
                            timestamp,
                            listener);
                } catch (Throwable e) {
                    // Anything the adapter throws, errors included, is wrapped so the outer catch
                    // can log it.
                    throw new AdapterException(e);
                }
            } else {
                AdapterWrapper wrapper = (AdapterWrapper) request.adapter;
                String timestamp = clock.url.toString();
                AdLoadCallback listener = (AdLoadCallback) request.holder;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.adapter.loadAdCurrent(
                            new ObjectWrapper<>(this.context),
                            parserConfig.adLoadParams,
                            timestamp,
                            listener);
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            }
        } catch (Exception e) {
            // A load failure is only logged with the adapter class name and never reaches the
            // caller. The outer catch only sees Exception; a NullPointerException from reading the
            // config or clock is also logged.
            AdsUtil.logWarning(
                    "Fail to load ad from adapter " + request.adapterClassName, e);
        }
    }
}
