/*
 * Supplies a SafeBrowsingManager for the current ad unit, built from the context, SDK version
 * info, the unit's handler and its native template.
 */
package app.ads.internal;

import android.content.Context;

public final class HandlerProvider implements Provider2 {
    public final Lazy<Context> contextProvider;
    public final Lazy<SdkVersionInfo> configProvider;
    public final Lazy<AdUnitInfo> requestProvider;
    public final Lazy<ClockTimer> timerProvider;

    @Override
    public final Object get() {
        SafeBrowsingManager safeBrowsingManager = null;
        Context context = this.contextProvider.get();
        // configProvider and requestProvider are cast to NetworkSource and ClockHolder, so they
        // must be those types or get throws ClassCastException.
        SdkVersionInfo sdkVersionInfo = ((NetworkSource) this.configProvider).getVersionInfo();
        AdUnitInfo adUnitInfo = ((ClockHolder) this.requestProvider).get();
        // Each call makes a new ClockTimer for the manager it builds.
        ClockTimer timer = new ClockTimer();
        AdHandler adHandler = adUnitInfo.adHandler;
        // When the unit has no ad handler, nothing is built and null is returned, so callers must
        // handle null.
        if (adHandler != null) {
            safeBrowsingManager = new SafeBrowsingManager(context, sdkVersionInfo, adHandler, adUnitInfo.nativeOptions.template, timer, null);
        }
        return safeBrowsingManager;
    }

    public HandlerProvider(HandlerModule handlerModule, Lazy<Context> contextProvider, Lazy<SdkVersionInfo> configProvider, Lazy<AdUnitInfo> requestProvider, Lazy<ClockTimer> timerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.requestProvider = requestProvider;
        this.timerProvider = timerProvider;
    }
}
