/*
 * Exposes a MediationAdapter through the MediationAdapterStub remote interface, acting only for
 * banner and interstitial adapters. Banner and interstitial requests first check the adapter's
 * runtime type. They then unwrap the Activity, turn the JSON server-parameter string into the
 * adapter's SERVER_PARAMETERS type and build a mediation request. They pass networkExtras and a
 * RemoteAdListenerAdapter around the caller's listener to the adapter. A wrong adapter type is
 * logged by class name and reported as RemoteException, and any Throwable from the work is
 * rethrown via StringUtils.wrapIntoRE. Most other operations do nothing, return null, false, true
 * or an empty Bundle, or throw RemoteException.
 */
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

import app.ads.mediation.MediationBannerAdapter2;
import app.ads.mediation.MediationInterstitialAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class MediationAdapterWrapper<NETWORK_EXTRAS extends MediationNativeListener, SERVER_PARAMETERS extends MediationServerParameters> extends MediationAdapterStub {
    /**
     * The wrapped adapter; its runtime type decides which of the banner, view and interstitial
     * calls can proceed.
     */
    public final MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter;
    /**
     * Handed unchanged to every banner and interstitial request the adapter receives.
     */
    public final NETWORK_EXTRAS networkExtras;

    public MediationAdapterWrapper(MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> abstractAdViewAdapter, NETWORK_EXTRAS networkExtras) {
        this.adapter = abstractAdViewAdapter;
        this.networkExtras = networkExtras;
    }

    /**
     * A test device returns true without further checks; otherwise the static
     * DisplayUtil.isAllowed() decides. For example, isTestDevice false with isAllowed false gives
     * false, and isTestDevice true gives true whatever isAllowed says.
     */
    public static final boolean isNonPersonalized(AdLoadParams client) {
        if (!client.isTestDevice) {
            DisplayUtil displayUtil = AdGlobals.settings.displayUtil;
            if (!DisplayUtil.isAllowed()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void requestBannerAd(IObjectWrapper iObjectWrapper, AdExtrasParcel sizeResult, AdLoadParams adRequestParams, String str, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        // Delegates to loadBannerAd with null for the extra string argument.
        loadBannerAd(iObjectWrapper, sizeResult, adRequestParams, str, null, remoteAdListener2);
    }

    @Override
    public final void showInterstitial() throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter = this.adapter;
        // Only a MediationInterstitialAdapter can show an interstitial; any other adapter is
        // logged and rejected with RemoteException.
        if (adapter instanceof MediationInterstitialAdapter) {
            AdsUtil.logDebug("Showing interstitial from adapter.");
            try {
                ((MediationInterstitialAdapter) this.adapter).showInterstitial();
                return;
            } catch (Throwable th) {
                // Any Throwable from the adapter, unchecked ones included, is rethrown as what
                // StringUtils.wrapIntoRE returns.
                throw StringUtils.wrapIntoRE("", th);
            }
        } else {
            // String.valueOf turns a null canonical name, as Java gives for anonymous or local
            // classes, into the text "null".
            String canonicalName = String.valueOf(adapter.getClass().getCanonicalName());
            AdsUtil.logWarning(canonicalName.length() != 0 ? "Not a MediationInterstitialAdapter: ".concat(canonicalName) : new String("Not a MediationInterstitialAdapter: "));
            throw new RemoteException();
        }
    }

    @Override
    public final void destroy() throws RemoteException {
        try {
            // Forwards to the adapter, and its failures are rewrapped like those of the other
            // adapter calls.
            this.adapter.destroy();
        } catch (Throwable th) {
            throw StringUtils.wrapIntoRE("", th);
        }
    }

    @Override
    public final IVideoController getVideoController() throws RemoteException {
        return null;
    }

    @Override
    public final void pause() throws RemoteException {
        // Always throws RemoteException, while resume below does nothing.
        throw new RemoteException();
    }

    @Override
    public final boolean isInitialized() throws RemoteException {
        // Reports true unconditionally; both initialize overloads have empty bodies.
        return true;
    }

    @Override
    public final RemoteAuthService getCustomTemplateAd() throws RemoteException {
        return null;
    }

    @Override
    public final Bundle getBannerAdapterInfo() throws RemoteException {
        // A new empty Bundle on each call, the same as the interstitial and general adapter info
        // methods.
        return new Bundle();
    }

    @Override
    public final void showVideo() throws RemoteException {
        // Always throws RemoteException, whatever the adapter type.
        throw new RemoteException();
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> abstractAdViewAdapter = this.adapter;
        // Only a banner adapter has a view to return; it is wrapped in an ObjectWrapper for the
        // remote caller, and any other adapter gets RemoteException.
        if (abstractAdViewAdapter instanceof MediationBannerAdapter2) {
            try {
                return new ObjectWrapper(((MediationBannerAdapter2) abstractAdViewAdapter).getBannerView());
            } catch (Throwable th) {
                throw StringUtils.wrapIntoRE("", th);
            }
        } else {
            String canonicalName = String.valueOf(abstractAdViewAdapter.getClass().getCanonicalName());
            AdsUtil.logWarning(canonicalName.length() != 0 ? "Not a MediationBannerAdapter: ".concat(canonicalName) : new String("Not a MediationBannerAdapter: "));
            throw new RemoteException();
        }
    }

    @Override
    public final void requestInterstitialAd(IObjectWrapper iObjectWrapper, AdLoadParams adRequestParams, String str, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        // Delegates to requestInterstitialAdWithExtras with null for the extra string argument.
        requestInterstitialAdWithExtras(iObjectWrapper, adRequestParams, str, null, remoteAdListener2);
    }

    @Override
    public final void initialize(IObjectWrapper iObjectWrapper, ClientCallbackInterface callback, List<ExtraBundleParcelable> list) throws RemoteException {
    }

    @Override
    public final void initialize(IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void loadAdWithContext(IObjectWrapper iObjectWrapper, AdLoadParams adRequestParams, String str, AdOptions mediationAdConfiguration, String str2) throws RemoteException {
    }

    /**
     * Does nothing here: the request never reaches the adapter and the listener is not called. The
     * same holds for the interscroller, rewarded-interstitial and native requests.
     */
    @Override
    public final void requestRewardedAd(IObjectWrapper iObjectWrapper, AdLoadParams adRequestParams, String str, RemoteAdListener2 remoteAdListener2) throws RemoteException {
    }

    @Override
    public final void loadInterscrollerAd(IObjectWrapper iObjectWrapper, AdExtrasParcel sizeResult, AdLoadParams adRequestParams, String str, String str2, RemoteAdListener2 remoteAdListener2) throws RemoteException {
    }

    @Override
    public final void loadAd(AdLoadParams client, String str) throws RemoteException {
    }

    @Override
    public final void requestRewardedInterstitialAd(IObjectWrapper iObjectWrapper, AdLoadParams adRequestParams, String str, RemoteAdListener2 remoteAdListener2) throws RemoteException {
    }

    @Override
    public final void requestNativeAd(IObjectWrapper iObjectWrapper, AdLoadParams client, String str, String str2, RemoteAdListener2 remoteAdListener2, AdRequestParams adRequestParams, List<String> list) throws RemoteException {
    }

    @Override
    public final Version2 getAdapterVersion() throws RemoteException {
        return null;
    }

    @Override
    public final UnifiedNativeAdMapper getAdMapper() throws RemoteException {
        return null;
    }

    @Override
    public final Bundle getInterstitialAdapterInfo() throws RemoteException {
        return new Bundle();
    }

    @Override
    public final ViewWrapperProvider getInterscrollerAd() throws RemoteException {
        return null;
    }

    @Override
    public final NativeAppInstallAdMapperProxy getAdCallbacks() throws RemoteException {
        return null;
    }

    /**
     * Always false, whatever has been requested through this wrapper.
     */
    @Override
    public final boolean isAdLoaded() throws RemoteException {
        return false;
    }

    /**
     * Banner request path. It requires a MediationBannerAdapter2, then builds the listener
     * adapter, Activity, server parameters, AdSize and mediation request before handing them all
     * to the adapter.
     */
    @Override
    public final void loadBannerAd(IObjectWrapper iObjectWrapper, AdExtrasParcel sizeResult, AdLoadParams adRequestParams, String str, String str2, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> abstractAdViewAdapter = this.adapter;
        if (abstractAdViewAdapter instanceof MediationBannerAdapter2) {
            AdsUtil.logDebug("Requesting banner ad from adapter.");
            try {
                MediationBannerAdapter2 bannerAdapter = (MediationBannerAdapter2) this.adapter;
                RemoteAdListenerAdapter listenerAdapter = new RemoteAdListenerAdapter(remoteAdListener2);
                // The wrapped object must be an Activity; a ClassCastException here is caught
                // below and rewrapped like any adapter failure.
                Activity activity = (Activity) ObjectWrapper.unwrap(iObjectWrapper);
                // Parsed before the size lookup, so malformed JSON or a failing parameters class
                // stops the request before the adapter is called.
                SERVER_PARAMETERS serverParameters = parseServerParameters(str);
                // Use a predefined size whose dimensions match the request, else wrap the requested size.
                AdSize[] presetSizes = {AdSize.FLUID, AdSize.BANNER, AdSize.MEDIUM_RECTANGLE, AdSize.FULL_BANNER, AdSize.LEADERBOARD, AdSize.WIDE_SKYSCRAPER};
                AdSize adSize = null;
                // The first preset in array order whose width and height both equal the request is
                // chosen. For example, a request with MEDIUM_RECTANGLE's exact dimensions picks
                // that constant, while dimensions matching no preset leave adSize null.
                for (AdSize presetSize : presetSizes) {
                    if (presetSize.size.width == sizeResult.width && presetSize.size.height == sizeResult.height) {
                        adSize = presetSize;
                        break;
                    }
                }
                if (adSize == null) {
                    // The custom size keeps the request's name along with its width and height.
                    adSize = new AdSize(new ActivityCallbackHolder(sizeResult.width, sizeResult.height, sizeResult.name));
                }
                // isNonPersonalized supplies the flag folded into the mediation request.
                bannerAdapter.requestBannerAd(listenerAdapter, activity, serverParameters, adSize, AdsUtil.toMediationRequest(adRequestParams, isNonPersonalized(adRequestParams)), this.networkExtras);
                return;
            } catch (Throwable th) {
                throw StringUtils.wrapIntoRE("", th);
            }
        }
        String canonicalName = String.valueOf(abstractAdViewAdapter.getClass().getCanonicalName());
        AdsUtil.logWarning(canonicalName.length() != 0 ? "Not a MediationBannerAdapter: ".concat(canonicalName) : new String("Not a MediationBannerAdapter: "));
        throw new RemoteException();
    }

    @Override
    public final Version2 getSdkVersion() throws RemoteException {
        return null;
    }

    @Override
    public final void showRewardedAd(IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    @Override
    public final NativeContentAdMapperProxy getRewardItem() throws RemoteException {
        return null;
    }

    /**
     * Same flow as the banner path without the size step. Java evaluates the arguments left to
     * right, so the listener adapter, Activity cast, server parameters and mediation request are
     * all built before the adapter is called, and any of their failures is rewrapped.
     */
    @Override
    public final void requestInterstitialAdWithExtras(IObjectWrapper iObjectWrapper, AdLoadParams adRequestParams, String str, String str2, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> abstractAdViewAdapter = this.adapter;
        if (abstractAdViewAdapter instanceof MediationInterstitialAdapter) {
            AdsUtil.logDebug("Requesting interstitial ad from adapter.");
            try {
                ((MediationInterstitialAdapter) this.adapter).requestInterstitialAd(new RemoteAdListenerAdapter(remoteAdListener2), (Activity) ObjectWrapper.unwrap(iObjectWrapper), parseServerParameters(str), AdsUtil.toMediationRequest(adRequestParams, isNonPersonalized(adRequestParams)), this.networkExtras);
                return;
            } catch (Throwable th) {
                throw StringUtils.wrapIntoRE("", th);
            }
        }
        String canonicalName = String.valueOf(abstractAdViewAdapter.getClass().getCanonicalName());
        AdsUtil.logWarning(canonicalName.length() != 0 ? "Not a MediationInterstitialAdapter: ".concat(canonicalName) : new String("Not a MediationInterstitialAdapter: "));
        throw new RemoteException();
    }

    @Override
    public final void initializeWithAdUnits(IObjectWrapper iObjectWrapper, AdOptions mediationAdConfiguration, List<String> list) throws RemoteException {
    }

    @Override
    public final void showAppOpenAd(IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void resume() throws RemoteException {
    }

    @Override
    public final void loadAdWithExtra(AdLoadParams client, String str, String str2) throws RemoteException {
    }

    @Override
    public final Bundle getAdapterInfo() throws RemoteException {
        return new Bundle();
    }

    /**
     * Turns a flat JSON object string into a String map, then loads that map into a new instance
     * of the adapter's server-parameters class.
     */
    public final SERVER_PARAMETERS parseServerParameters(String str) throws RemoteException {
        try {
            HashMap<String, String> hashMap;
            // A null string gives an empty map rather than a failure. For example, {"a":"1"}
            // yields a map holding key a with value "1".
            if (str != null) {
                JSONObject jSONObject = new JSONObject(str);
                // Sized to the key count read from the parsed object.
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
            // When the adapter reports no server-parameters class, the method returns null instead
            // of an instance. newInstance needs an accessible no-argument constructor.
            if (serverParametersType != null) {
                server_parameters = serverParametersType.newInstance();
                server_parameters.load(hashMap);
            } else {
                server_parameters = null;
            }
            return server_parameters;
        } catch (Throwable th) {
            // JSON parse errors, reflection failures and load errors all surface as what
            // wrapIntoRE returns.
            throw StringUtils.wrapIntoRE("", th);
        }
    }
}
