/*
 * Starts and runs rewarded ad loads through a mediation adapter. startLoad builds a session
 * component from the config, the clock and the adapter class name. It then registers a listener
 * for the request's adapter on the component's tracker, using the stored executor, gives the
 * component's settings to the request holder and returns the session. load chooses the rewarded
 * interstitial or the rewarded request call on the adapter's setting according to the ad type. It
 * passes the wrapped context, the load parameters, the clock's URL string and the holder as
 * listener. Any failure is logged as a warning and is not rethrown.
 */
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
        AppComponentHolder component =
                adComponentFactory.createSession(
                        new AdapterInfo(config, clock, request.adapterClassName),
                        new SessionCallback(new LoadCallbackAdapter(request)));

        // request.adapter must be a SettingWrapper and request.holder a SettingsReceiver; any
        // other type throws ClassCastException before a session is returned.
        component.getTracker().register(
                new SettingListener((SettingWrapper) request.adapter),
                this.executor);
        ((SettingsReceiver) request.holder).setSettings(component.getSettings());

        return component.getSession();
    }

    @Override
    public final void load(ConfigHolder config, AdUnitInfo clock, AdLoadRequest request) {
        try {
            ConfigHolder.RequestData parserConfig = config.request.requestData;
            // Ad type 3 selects the rewarded interstitial call; every other value, 0 included,
            // goes to the rewarded ad call.
            if (parserConfig.format.adType == 3) {
                SettingWrapper wrapper = (SettingWrapper) request.adapter;
                // The clock's URL is passed as a string in the timestamp position; a null url
                // throws NullPointerException, which the outer catch logs.
                String timestamp = clock.url.toString();
                RemoteAdListener2 listener = (RemoteAdListener2) request.holder;
                // A null adapter fails here, before any remote call, and the outer catch logs it.
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.setting.requestRewardedInterstitialAd(
                            new ObjectWrapper<>(this.context),
                            parserConfig.loadParams,
                            timestamp,
                            listener);
                } catch (Throwable e) {
                    // Wrapping every Throwable, Errors included, gives an adapter failure one
                    // unchecked type on its way out of the inner try.
                    throw new WrappedException2(e);
                }
            } else {
                SettingWrapper wrapper = (SettingWrapper) request.adapter;
                String timestamp = clock.url.toString();
                RemoteAdListener2 listener = (RemoteAdListener2) request.holder;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.setting.requestRewardedAd(
                            new ObjectWrapper<>(this.context),
                            parserConfig.loadParams,
                            timestamp,
                            listener);
                } catch (Throwable e) {
                    throw new WrappedException2(e);
                }
            }
        } catch (Exception e) {
            // Load failures stop here: they are logged with the adapter class name and load
            // returns normally, so the caller never sees an exception.
            AdsUtil.logWarning(
                    "Fail to load ad from adapter " + request.adapterClassName, e);
        }
    }
}
