/*
 * Loads RTB native ads through a remote adapter in two steps. load asks the adapter for an ad,
 * choosing between the banner call and the rewarded interstitial call by SDK minor version.
 * startLoad checks that the request allows the unified native format and the mapped ad's own
 * format, builds the ad component, and stores its session controller in the request's listener
 * holder. Both steps receive the same request, ad unit and load session objects.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;

public final class RtbAdResponder implements AdLoader5 {
    public UnifiedNativeAdMapper adConfig;
    public final Context context;
    public final AdFactory adFactory;
    public final SdkVersionInfo signalSource;

    public RtbAdResponder(Context context, AdFactory adFactory, SdkVersionInfo sdkVersionInfo) {
        this.context = context;
        this.adFactory = adFactory;
        this.signalSource = sdkVersionInfo;
    }

    @Override // app.ads.internal.AdLoader5
    public final Object startLoad(ConfigHolder configHolder, AdUnitInfo adUnitInfo, AdLoadRequest adSession) throws ValidationException {
        // The allowed ID list holds strings, so format 6 is checked as the string "6"; without it
        // the request is rejected with code 2.
        if (!configHolder.request.params.allowedIds.contains(Integer.toString(6))) {
            throw new ValidationException(2, "Unified must be used for RTB.");
        }
        final AdLoader4 fromConfig = AdLoader4.fromConfig(this.adConfig);
        // The mapped ad's own format must also be allowed; otherwise code 1 is thrown.
        if (!configHolder.request.params.allowedIds.contains(Integer.toString(fromConfig.getFormat()))) {
            throw new ValidationException(1, "No corresponding native ad listener");
        }
        NativeAdComponent transport = this.adFactory.create(new AdapterInfo(configHolder, adUnitInfo, adSession.adapterClassName), new NativeAssetsModule(fromConfig), new ConfigHolder4(null, null, this.adConfig));
        AdapterListenerHolder sessionHolder = (AdapterListenerHolder) adSession.holder;
        SessionController session = transport.getSession();
        // The session controller is placed in the listener holder under its lock before the ad is
        // returned.
        synchronized (sessionHolder) {
            sessionHolder.session = session;
        }
        return transport.getAd();
    }

    @Override // app.ads.internal.AdLoader5
    public final void load(ConfigHolder configHolder, AdUnitInfo adUnitInfo, AdLoadRequest adSession) throws WrappedException2 {
        try {
            ((RtbAdapterInterface) adSession.adapter).setPublisherId(adUnitInfo.adUnitId);
            // Example: with minor version 5 and a flag value of 6 the banner call is used; at 6 or
            // above the rewarded interstitial call, which also takes the request extras, is used.
            if (this.signalSource.minorVersion < AdGlobals2.instance.flagRegistry.get(AdConfig4.MIN_VERSION_FLAG).intValue()) {
                RtbAdapterInterface rtbAdapterInterface = (RtbAdapterInterface) adSession.adapter;
                String str = adUnitInfo.responseString;
                String obj = adUnitInfo.adapterConfig.toString();
                AdLoadParams adLoadParams = configHolder.request.requestData.loadParams;
                ObjectWrapper<Context> objectHolder = new ObjectWrapper<>(this.context);
                // The listener adapter gets this responder and the load session so adapter
                // callbacks can reach both.
                InterstitialListenerAdapter interstitialListenerAdapter = new InterstitialListenerAdapter(this, adSession);
                rtbAdapterInterface.loadBannerAd(str, obj, adLoadParams, objectHolder, interstitialListenerAdapter, (RemoteAdListener2) adSession.holder);
                return;
            }
            RtbAdapterInterface rtbAdapterInterface2 = (RtbAdapterInterface) adSession.adapter;
            String str2 = adUnitInfo.responseString;
            String obj2 = adUnitInfo.adapterConfig.toString();
            AdLoadParams adLoadParams2 = configHolder.request.requestData.loadParams;
            ObjectWrapper<Context> objectHolder2 = new ObjectWrapper<>(this.context);
            InterstitialListenerAdapter interstitialListenerAdapter2 = new InterstitialListenerAdapter(this, adSession);
            rtbAdapterInterface2.loadRewardedInterstitialAd(str2, obj2, adLoadParams2, objectHolder2, interstitialListenerAdapter2, (RemoteAdListener2) adSession.holder, configHolder.request.params.extras);
        } catch (RemoteException e) {
            // A remote failure from either adapter call is wrapped, so callers see one checked
            // exception type.
            throw new WrappedException2(e);
        }
    }
}
