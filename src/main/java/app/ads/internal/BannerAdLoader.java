/*
 * Loads banner ads through a mediation adapter, then builds an ad flow around the loaded view.
 * loadAdInternal picks an ad size and asks the adapter to load either an interscroller ad or a
 * plain banner; the choice depends on a feature flag and the request's interscroller setting.
 * loadAdView takes the view from the same branch, wraps it into a flow through the component
 * factory and gives that flow's callback handler to the load holder. Adapter failures are rethrown
 * as WrappedException2.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import app.ads.dynamic.ObjectWrapper;
import app.ads2.ActivityCallbackHolder;
import app.future.ValueFuture;
import ads.dialog.DialogUtil;
import ads.util.AdsUtil;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class BannerAdLoader implements AdLoader5 {
    public final Executor executor;
    public final AdsComponent adFactory;
    public final Context context;

    public BannerAdLoader(Context context, AdsComponent adFactory, Executor executor) {
        this.context = context;
        this.adFactory = adFactory;
        this.executor = executor;
    }

    @Override
    public final Object loadAdView(ConfigHolder configHolder, ClockSource clockSource, LoadParams loadParams) throws WrappedException2 {
        FlagConfig<Boolean> interscrollerFlag = AdConfig4.interscrollerFlag;
        View view;
        // The interscroller branch needs both the flag and clockSource.interscroller to be true;
        // if either is false, the adapter's plain banner view is used.
        if (AdGlobals2.settings.flags.get(interscrollerFlag).booleanValue() && clockSource.interscroller) {
            SettingWrapper wrapper = (SettingWrapper) loadParams.setting;
            Objects.requireNonNull(wrapper);
            ViewWrapperProvider provider;
            try {
                // Any failure from the adapter, runtime ones included, is wrapped so that callers
                // see a single exception type.
                provider = wrapper.setting.getInterscrollerAd();
            } catch (Throwable e) {
                throw new WrappedException2(e);
            }
            // A null provider is logged and turned into a failure, so the load never goes on
            // without a view.
            if (provider == null) {
                AdsUtil.logError("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                Exception e = new Exception("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                throw new WrappedException2(e);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                view = (View) ObjectWrapper.unwrap(provider.getWrappedView());
                boolean ready = provider.isReady();
                if (view == null) {
                    Exception e = new Exception("BannerAdapterWrapper interscrollerView should not be null");
                    throw new WrappedException2(e);
                }
                // When the provider reports ready, the view is passed through ViewSignalsCallable
                // on the serial executor and replaced by that callable's result.
                if (ready) {
                    ListenableFuture future = AdsHelpers.transform(AdsHelpers.immediateFuture(null), new ViewSignalsCallable(this, view, clockSource), ExecutorHolder2.serialExecutor);
                    try {
                        // get blocks the calling thread until the transform finishes; an
                        // interruption or a failure in the callable becomes a WrappedException2.
                        view = (View) ((ValueFuture) future).get();
                    } catch (InterruptedException | ExecutionException e) {
                        throw new WrappedException2(e);
                    }
                }
            } catch (RemoteException e) {
                throw new WrappedException2(e);
            }
        } else {
            SettingWrapper wrapper = (SettingWrapper) loadParams.setting;
            Objects.requireNonNull(wrapper);
            try {
                view = (View) ObjectWrapper.unwrap(wrapper.setting.getView());
            } catch (Throwable e) {
                throw new WrappedException2(e);
            }
        }
        AdsComponent factory = this.adFactory;
        String adUnitId = loadParams.adUnitId;
        AdapterInfo adapterInfo = new AdapterInfo(configHolder, clockSource, adUnitId);
        SettingWrapper wrapper = (SettingWrapper) loadParams.setting;
        SettingSupplier supplier = new SettingSupplier(wrapper);
        // Only the first requested size is used for the content, so an empty sizes list throws
        // here.
        Size size = clockSource.sizes.get(0);
        BaseFlowHolder flow = factory.createFlow(adapterInfo, new AdContentBuilder(view, null, supplier, size));
        UploadProvider uploadProvider = ((AppComponent2) flow).uploadProvider.get();
        uploadProvider.setView(view);
        ListenerRegistry registry = flow.getListenerRegistry();
        SettingWrapper wrapper2 = (SettingWrapper) loadParams.setting;
        // Adapter events are delivered on this loader's executor.
        registry.register(new SettingHandler(wrapper2), this.executor);
        LoadHolder loadHolder = (LoadHolder) loadParams.holder;
        AdCallbackHandler handler = flow.getCallbackHandler();
        // The handler is assigned while holding the holder's monitor, which matches any other
        // access that synchronizes on the holder.
        synchronized (loadHolder) {
            loadHolder.callbackHandler = handler;
        }
        return flow.getFlow();
    }

    @Override
    public final void loadAdInternal(ConfigHolder configHolder, ClockSource clockSource, LoadParams loadParams) throws WrappedException2 {
        AdExtrasParcel sizeResult = configHolder.config.settings.sizeResult;
        AdExtrasParcel size;
        // A fluid size is rebuilt from the requested width and height with enabled set and height
        // copied. The interscroller case sets enabledFlag and bannerHeight instead. In every other
        // case the size is derived from all requested sizes.
        if (sizeResult.fluid) {
            Context context = this.context;
            int width = sizeResult.width;
            int height = sizeResult.height;
            ActivityCallbackHolder holder = new ActivityCallbackHolder(width, height);
            holder.enabled = true;
            holder.height = height;
            size = new AdExtrasParcel(context, holder);
        } else {
            FlagConfig<Boolean> interscrollerFlag = AdConfig4.interscrollerFlag;
            if (AdGlobals2.settings.flags.get(interscrollerFlag).booleanValue() && clockSource.interscroller) {
                Context context = this.context;
                int width = sizeResult.width;
                int height = sizeResult.height;
                ActivityCallbackHolder holder = new ActivityCallbackHolder(width, height);
                holder.enabledFlag = true;
                holder.bannerHeight = height;
                size = new AdExtrasParcel(context, holder);
            } else {
                size = AdsUtil.buildSize(this.context, clockSource.sizes);
            }
        }
        FlagConfig<Boolean> interscrollerFlag = AdConfig4.interscrollerFlag;
        // This is the same flag check as for the size, and it picks the adapter load call; the
        // interscroller call returns at once, so the banner load below never runs as well.
        if (AdGlobals2.settings.flags.get(interscrollerFlag).booleanValue() && clockSource.interscroller) {
            SettingWrapper wrapper = (SettingWrapper) loadParams.setting;
            Context context = this.context;
            AdLoadParams adLoadParams = configHolder.config.settings.adLoadParams;
            String timestamp = clockSource.timestamp.toString();
            String formattedName = DialogUtil.formatName(clockSource.name);
            RemoteAdListener2 listener = (RemoteAdListener2) loadParams.holder;
            Objects.requireNonNull(wrapper);
            try {
                wrapper.setting.loadInterscrollerAd(new ObjectWrapper<>(context), size, adLoadParams, timestamp, formattedName, listener);
                return;
            } catch (Throwable e) {
                throw new WrappedException2(e);
            }
        }
        SettingWrapper wrapper = (SettingWrapper) loadParams.setting;
        Context context = this.context;
        AdLoadParams adLoadParams = configHolder.config.settings.adLoadParams;
        String timestamp = clockSource.timestamp.toString();
        String formattedName = DialogUtil.formatName(clockSource.name);
        RemoteAdListener2 listener = (RemoteAdListener2) loadParams.holder;
        Objects.requireNonNull(wrapper);
        try {
            wrapper.setting.loadBannerAd(new ObjectWrapper<>(context), size, adLoadParams, timestamp, formattedName, listener);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }
}
