/*
 * Starts an ad load through an adapter wrapper and connects the resulting session's listeners back
 * to the request's holder. load chooses a path from the adapter's isEnabled flag. When it is
 * false, load stores a RequestHolder callback on the holder and calls loadAdWithContext with the
 * wrapped context. When it is true, load hands off to loadFromAdapter, which calls loadAd and only
 * logs failures. startLoad builds a session component from the factory, registers a listener on
 * its tracker, and saves an AdEventListener on the holder.
 */
package app.ads.internal;

import android.content.Context;

import ads.util.AdsUtil;
import app.ads.dynamic.ObjectWrapper;

import java.util.concurrent.Executor;

public final class AdLoader implements AdLoader5 {
    public final Context context;
    public final Executor executor;
    public final AdComponentFactory2 factory;

    /**
     * The outer catch logs any Exception under the adapter class name rather than rethrowing it,
     * so callers of this path never see a load failure.
     */
    public static final void loadFromAdapter(ConfigHolder config, AdUnitInfo unit, AdLoadRequest<SettingWrapper, AdLoadHolder> request) {
        try {
            SettingWrapper adapter = request.adapter;
            AdLoadParams loadParams = config.request.requestData.loadParams;
            String customEventData = unit.url.toString();
            try {
                adapter.setting.loadAd(loadParams, customEventData);
            } catch (Throwable th) {
                throw new WrappedException2(th);
            }
        } catch (Exception e) {
            String adapterName = String.valueOf(request.adapterClassName);
            // String.valueOf turns a null class name into "null", so the bare prefix is logged
            // only when the name is empty.
            AdsUtil.logWarning(adapterName.length() != 0 ? "Fail to load ad from adapter ".concat(adapterName) : new String("Fail to load ad from adapter "), e);
        }
    }

    @Override
    public final Object startLoad(ConfigHolder config, AdUnitInfo unit, AdLoadRequest request) {
        // The session callback wraps the request, so load results from the session are reported
        // back to that same request.
        AppComponentHolder component = this.factory.createSession(new AdapterInfo(config, unit, request.adapterClassName), new SessionCallback(new LoadCallbackAdapter(request)));
        // Setting listener callbacks are delivered on this loader's executor.
        component.getTracker().register(new SettingListener((SettingWrapper) request.adapter), executor);
        ListenerSet2 listenerSet = component.getListenerSet();
        ClickListenerSet handler = component.getHandler();
        AdOverlayListener analytics = component.getAnalytics();
        RewardListenerSet storage = component.getStorage();
        AdLoadHolder holder = (AdLoadHolder) request.holder;
        AdEventListener listener = new AdEventListener(analytics, handler, listenerSet, storage);
        // loadedAd and loadCallback are written under the holder's monitor, so any code that reads
        // them should also synchronize on the holder.
        synchronized (holder) {
            holder.loadedAd = listener;
        }
        return component.getSession();
    }

    @Override
    public final void load(ConfigHolder config, AdUnitInfo unit, AdLoadRequest request) throws WrappedException2 {
        if (!((SettingWrapper) request.adapter).isEnabled()) {
            RequestHolder callback = new RequestHolder(this, config, unit, request);
            AdLoadHolder holder = (AdLoadHolder) request.holder;
            // The callback is stored before loadAdWithContext runs, so it is already in place if
            // the adapter reports back during that call.
            synchronized (holder) {
                holder.loadCallback = callback;
            }
            SettingWrapper adapter = (SettingWrapper) request.adapter;
            Context context = this.context;
            AdLoadParams loadParams = config.request.requestData.loadParams;
            // request.holder is cast to both AdLoadHolder and AdOptions, so it must implement both
            // types or this line throws ClassCastException.
            AdOptions options = (AdOptions) request.holder;
            String listener = unit.url.toString();
            try {
                adapter.setting.loadAdWithContext(new ObjectWrapper<>(context), loadParams, null, options, listener);
            } catch (Throwable e) {
                // Unlike loadFromAdapter, this path passes the failure on to the caller as a
                // WrappedException2.
                throw new WrappedException2(e);
            }
        } else {
            loadFromAdapter(config, unit, request);
        }
    }

    public AdLoader(Context context, Executor executor, AdComponentFactory2 factory) {
        this.context = context;
        this.executor = executor;
        this.factory = factory;
    }
}
