/*
 * Builds a JSON object of view signals for one named request and hands it to the SignalCallback
 * received as input. Each apply stores that callback in slot 0 of the shared signalHolders array.
 * It then gathers asset-view, ad-view, scroll-view and lock-screen signals from the configured
 * context and source view. It adds a click signal for one specific name and returns the future
 * from the callback's onSignal.
 */
package app.query;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.lib.mobile.sdk.ads.util.AdLog;
import app.ads.internal.AsyncFunction;
import app.ads.internal.ListenableFuture;
import app.ads.internal.SignalCallback;
import app.ads.internal.SignalSource;

public final class SignalProvider implements AsyncFunction {
    public final SignalConfig config;
    public final SignalCallback[] signalHolders;
    public final String signalName;

    public SignalProvider(SignalConfig signalConfig, SignalCallback[] signalCallbacks, String signalName) {
        this.config = signalConfig;
        this.signalHolders = signalCallbacks;
        this.signalName = signalName;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException {
        SignalConfig signalConfig = this.config;
        SignalCallback[] signalCallbacks = this.signalHolders;
        String name = this.signalName;
        // The input must be a SignalCallback; any other type throws ClassCastException.
        SignalCallback signalCallback = (SignalCallback) obj;
        Objects.requireNonNull(signalConfig);
        // This writes into the array shared with the constructor's caller, which must have at
        // least one slot. The callback stays visible there after apply returns.
        signalCallbacks[0] = signalCallback;
        Context context = signalConfig.context;
        SignalSource signalSource = signalConfig.source;
        java.util.Map<String, WeakReference<View>> map = signalSource.viewsByName;
        // The name-to-view map is passed for both map arguments.
        JSONObject assetViewSignal = AdLog.assetViewSignal(context, map, map, signalSource.view);
        Context context2 = signalConfig.context;
        SignalSource signalSource2 = signalConfig.source;
        JSONObject adViewSignal = AdLog.adViewSignal(context2, signalSource2.view);
        JSONObject scrollViewSignal = AdLog.scrollViewSignal(signalConfig.source.view);
        Context context3 = signalConfig.context;
        SignalSource signalSource3 = signalConfig.source;
        JSONObject lockScreenSignal = AdLog.lockScreenSignal(context3, signalSource3.view);
        JSONObject signals = new JSONObject();
        signals.put("asset_view_signal", assetViewSignal);
        signals.put("ad_view_signal", adViewSignal);
        signals.put("scroll_view_signal", scrollViewSignal);
        signals.put("lock_screen_signal", lockScreenSignal);
        // The click signal is only attached for custom-rendered click signal requests.
        if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(name)) {
            // The click signal is built from the configured clickView and clickData, with null as
            // the first argument.
            signals.put("click_signal", AdLog.clickSignal(null, signalConfig.context, signalConfig.clickView, signalConfig.clickData));
        }
        // A JSONException from any put propagates out of apply instead of reaching the callback.
        return signalCallback.onSignal(name, signals);
    }
}
