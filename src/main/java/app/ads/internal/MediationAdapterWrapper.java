package app.ads.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import app.ads.AdSize;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import app.ads.mediation.MediationAdapter;
import app.ads.mediation.MediationNativeListener;
import app.ads.mediation.MediationServerParameters;
import app.ads2.ActivityCallbackHolder;
import app.text.StringUtils;
import ads.util.AdsUtil;

import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationInterstitialAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Wraps a MediationAdapter that implements the banner and/or interstitial interfaces. Only banner
 * and interstitial calls reach the adapter; the other overrides are no-ops, return null or empty
 * Bundles, or throw.
 */
public final class MediationAdapterWrapper<NETWORK_EXTRAS extends MediationNativeListener, SERVER_PARAMETERS extends MediationServerParameters> extends MediationAdapterStub {
    public final MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter;
    public final NETWORK_EXTRAS networkExtras;

    public MediationAdapterWrapper(MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> abstractAdViewAdapter, NETWORK_EXTRAS networkExtras) {
        this.adapter = abstractAdViewAdapter;
        this.networkExtras = networkExtras;
    }

    /**
     * True when the request itself asks for non-personalized ads. Otherwise true only if
     * DisplayUtil.isAllowed() permits it, so a personalized request can still come back true.
     */
    public static final boolean isNonPersonalized(AdLoadParams client) {
        if (!client.nonPersonalized) {
            DisplayUtil displayUtil = AdGlobals.settings.displayUtil;
            if (!DisplayUtil.isAllowed()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void requestBannerAd(IObjectWrapper iObjectWrapper, SizeResult sizeResult, AdLoadParams adRequestParams, String str, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        // Passes a null second string, so the banner path never receives one here.
        requestBannerAdWithExtras(iObjectWrapper, sizeResult, adRequestParams, str, null, remoteAdListener2);
    }

    @Override
    public final void showInterstitial2() throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter = this.adapter;
        // An adapter that does not implement MediationInterstitialAdapter cannot show; the caller
        // gets a bare RemoteException after a warning.
        if (adapter instanceof MediationInterstitialAdapter) {
            AdsUtil.logDebug("Showing interstitial from adapter.");
            try {
                ((MediationInterstitialAdapter) this.adapter).showInterstitial();
                return;
            } catch (Throwable th) {
                // Any Throwable from the adapter, including runtime errors, reaches the caller as
                // a RemoteException.
                throw StringUtils.logRemoteException("", th);
            }
        } else {
            // String.valueOf turns a null canonical name (anonymous or local classes) into the
            // text "null", so the length check below never sees null.
            String canonicalName = String.valueOf(adapter.getClass().getCanonicalName());
            AdsUtil.logWarning(canonicalName.length() != 0 ? "Not a MediationInterstitialAdapter: ".concat(canonicalName) : new String("Not a MediationInterstitialAdapter: "));
            throw new RemoteException();
        }
    }

    @Override
    public final void destroy() throws RemoteException {
        try {
            this.adapter.destroy();
        } catch (Throwable th) {
            throw StringUtils.logRemoteException("", th);
        }
    }

    @Override
    public final IVideoController getMediationAdapterInfo() throws RemoteException {
        return null;
    }

    @Override
    public final void showAppOpen() throws RemoteException {
        // App-open ads are unsupported by this wrapper and always fail.
        throw new RemoteException();
    }

    @Override
    public final boolean isInitialized() throws RemoteException {
        // Always reports initialized; no setup happens before a request.
        return true;
    }

    @Override
    public final RemoteAuthService getAdResponseInfo() throws RemoteException {
        return null;
    }

    @Override
    public final Bundle getNativeAdInfo() throws RemoteException {
        return new Bundle();
    }

    @Override
    public final void showRewardedVideo() throws RemoteException {
        // Rewarded video is unsupported by this wrapper and always fails.
        throw new RemoteException();
    }

    @Override
    public final IObjectWrapper getBannerView2() throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> abstractAdViewAdapter = this.adapter;
        if (abstractAdViewAdapter instanceof MediationBannerAdapter) {
            try {
                // Each call wraps the adapter's current banner view in a new ObjectWrapper.
                return new ObjectWrapper(((MediationBannerAdapter) abstractAdViewAdapter).getBannerView());
            } catch (Throwable th) {
                throw StringUtils.logRemoteException("", th);
            }
        } else {
            String canonicalName = String.valueOf(abstractAdViewAdapter.getClass().getCanonicalName());
            AdsUtil.logWarning(canonicalName.length() != 0 ? "Not a MediationBannerAdapter: ".concat(canonicalName) : new String("Not a MediationBannerAdapter: "));
            throw new RemoteException();
        }
    }

    @Override
    public final void requestInterstitialAd2(IObjectWrapper iObjectWrapper, AdLoadParams adRequestParams, String str, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        // Passes a null second string, like the banner request.
        requestInterstitialAdWithExtras(iObjectWrapper, adRequestParams, str, null, remoteAdListener2);
    }

    @Override
    public final void loadNativeAd(IObjectWrapper iObjectWrapper, ClientCallbackInterface callback, List<ExtraBundleParcelable> list) throws RemoteException {
    }

    @Override
    public final void onAdHidden(IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void requestRewardedAd(IObjectWrapper iObjectWrapper, AdLoadParams adRequestParams, String str, AdRewardConfig mediationAdConfiguration, String str2) throws RemoteException {
    }

    @Override
    public final void showAdWithCallback(IObjectWrapper iObjectWrapper, AdLoadParams adRequestParams, String str, RemoteAdListener2 remoteAdListener2) throws RemoteException {
    }

    @Override
    public final void showAdWithExtras(IObjectWrapper iObjectWrapper, SizeResult sizeResult, AdLoadParams adRequestParams, String str, String str2, RemoteAdListener2 remoteAdListener2) throws RemoteException {
    }

    @Override
    public final void onAdImpression(AdLoadParams client, String str) throws RemoteException {
    }

    @Override
    public final void loadAdWithCallback(IObjectWrapper iObjectWrapper, AdLoadParams adRequestParams, String str, RemoteAdListener2 remoteAdListener2) throws RemoteException {
    }

    @Override
    public final void initializeWithContext(IObjectWrapper iObjectWrapper, AdLoadParams client, String str, String str2, RemoteAdListener2 remoteAdListener2, AdRequestParams adRequestParams, List<String> list) throws RemoteException {
    }

    @Override
    public final Version2 getBannerSize() throws RemoteException {
        return null;
    }

    @Override
    public final MediationVideoInfo getVideoController() throws RemoteException {
        return null;
    }

    @Override
    public final Bundle getInterstitialInfo() throws RemoteException {
        return new Bundle();
    }

    @Override
    public final ViewWrapperProvider getAdRequestParams() throws RemoteException {
        return null;
    }

    @Override
    public final NativeAppInstallAdMapperProxy getAdCallbacks() throws RemoteException {
        return null;
    }

    @Override
    public final boolean isAdLoaded() throws RemoteException {
        return false;
    }

    @Override
    public final void requestBannerAdWithExtras(IObjectWrapper iObjectWrapper, SizeResult sizeResult, AdLoadParams adRequestParams, String str, String str2, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> abstractAdViewAdapter = this.adapter;
        if (abstractAdViewAdapter instanceof MediationBannerAdapter) {
            AdsUtil.logDebug("Requesting banner ad from adapter.");
            try {
                MediationBannerAdapter bannerAdapter = (MediationBannerAdapter) this.adapter;
                RemoteAdListenerAdapter listenerAdapter = new RemoteAdListenerAdapter(remoteAdListener2);
                Activity activity = (Activity) ObjectWrapper.unwrap(iObjectWrapper);
                // Parsed before the size lookup, so malformed JSON fails the request before the
                // adapter is called.
                SERVER_PARAMETERS serverParameters = parseServerParameters(str);
                // Use a predefined size whose dimensions match the request, else wrap the requested size.
                AdSize[] presetSizes = {AdSize.SMART_BANNER, AdSize.BANNER, AdSize.IAB_MRECT, AdSize.IAB_BANNER, AdSize.IAB_LEADERBOARD, AdSize.IAB_WIDE_SKYSCRAPER};
                AdSize adSize = null;
                // The first preset whose width and height both match wins, so the array order
                // decides between presets of equal dimensions.
                for (AdSize presetSize : presetSizes) {
                    if (presetSize.size.width == sizeResult.width && presetSize.size.height == sizeResult.height) {
                        adSize = presetSize;
                        break;
                    }
                }
                if (adSize == null) {
                    // No preset matched, e.g. 300x600, so the requested width, height and name are
                    // wrapped as a custom size.
                    adSize = new AdSize(new ActivityCallbackHolder(sizeResult.width, sizeResult.height, sizeResult.name));
                }
                // The extras carry the non-personalized decision worked out for this request.
                bannerAdapter.requestBannerAd(listenerAdapter, activity, serverParameters, adSize, AdsUtil.toMediationRequest(adRequestParams, isNonPersonalized(adRequestParams)), this.networkExtras);
                return;
            } catch (Throwable th) {
                // Failures from the cast, unwrap, parsing or the adapter all reach the caller as
                // one RemoteException.
                throw StringUtils.logRemoteException("", th);
            }
        }
        String canonicalName = String.valueOf(abstractAdViewAdapter.getClass().getCanonicalName());
        AdsUtil.logWarning(canonicalName.length() != 0 ? "Not a MediationBannerAdapter: ".concat(canonicalName) : new String("Not a MediationBannerAdapter: "));
        throw new RemoteException();
    }

    @Override
    public final Version2 getAdSizeInfo() throws RemoteException {
        return null;
    }

    @Override
    public final void resumeAd(IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    @Override
    public final NativeContentAdMapperProxy getRewardItem() throws RemoteException {
        return null;
    }

    @Override
    public final void requestInterstitialAdWithExtras(IObjectWrapper iObjectWrapper, AdLoadParams adRequestParams, String str, String str2, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> abstractAdViewAdapter = this.adapter;
        if (abstractAdViewAdapter instanceof MediationInterstitialAdapter) {
            AdsUtil.logDebug("Requesting interstitial ad from adapter.");
            try {
                ((MediationInterstitialAdapter) this.adapter).requestInterstitialAd(new RemoteAdListenerAdapter(remoteAdListener2), (Activity) ObjectWrapper.unwrap(iObjectWrapper), parseServerParameters(str), AdsUtil.toMediationRequest(adRequestParams, isNonPersonalized(adRequestParams)), this.networkExtras);
                return;
            } catch (Throwable th) {
                throw StringUtils.logRemoteException("", th);
            }
        }
        String canonicalName = String.valueOf(abstractAdViewAdapter.getClass().getCanonicalName());
        AdsUtil.logWarning(canonicalName.length() != 0 ? "Not a MediationInterstitialAdapter: ".concat(canonicalName) : new String("Not a MediationInterstitialAdapter: "));
        throw new RemoteException();
    }

    @Override
    public final void collectSignals(IObjectWrapper iObjectWrapper, AdRewardConfig mediationAdConfiguration, List<String> list) throws RemoteException {
    }

    @Override
    public final void pauseAd(IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void onAdClosed() throws RemoteException {
    }

    @Override
    public final void onAdSettled(AdLoadParams client, String str, String str2) throws RemoteException {
    }

    @Override
    public final Bundle getRewardInfo() throws RemoteException {
        return new Bundle();
    }

    /**
     * Turns a JSON object string into a flat String map and loads it into a fresh instance of the
     * adapter's parameter type. For example {"id":"x"} gives the map id=x. A null string gives an
     * empty map. getString coerces non-string values to text. Returns null when the adapter
     * declares no parameter type.
     */
    public final SERVER_PARAMETERS parseServerParameters(String str) throws RemoteException {
        try {
            HashMap<String, String> hashMap;
            if (str != null) {
                JSONObject jSONObject = new JSONObject(str);
                hashMap = new HashMap<>(jSONObject.length());
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String str2 = keys.next();
                    hashMap.put(str2, jSONObject.getString(str2));
                }
            } else {
                hashMap = new HashMap<>(0);
            }
            Class<SERVER_PARAMETERS> serverParametersType = this.adapter.getServerParametersType();
            SERVER_PARAMETERS server_parameters;
            if (serverParametersType != null) {
                // Requires a public no-argument constructor; reflection errors are rethrown as
                // RemoteException.
                server_parameters = serverParametersType.newInstance();
                server_parameters.load(hashMap);
            } else {
                server_parameters = null;
            }
            return server_parameters;
        } catch (Throwable th) {
            throw StringUtils.logRemoteException("", th);
        }
    }
}
