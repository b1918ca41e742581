/*
 * Produces a signals result for a provider. Signals are collected only when the signals flag is on
 * and the provider names at least one of four ad formats; otherwise the result wraps null.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

public final class AdFormatCallable implements Callable {
    public final SignalProvider2 provider;

    public AdFormatCallable(SignalProvider2 signalProvider) {
        this.provider = signalProvider;
    }

    @Override
    public final Object call() {
        SignalProvider2 signalProvider = this.provider;
        Objects.requireNonNull(signalProvider);
        FlagConfig<Boolean> flag = AdConfig4.signalsEnabled;
        AdGlobals2 assetManager = AdGlobals2.instance;
        // The flag is read from the shared settings on every call, so a change takes effect on the
        // next call.
        if (((Boolean) assetManager.settings.get(flag)).booleanValue()) {
            Set<String> formats = signalProvider.signalNames;
            if (formats.contains("rewarded") || formats.contains("interstitial") || formats.contains("native") || formats.contains("banner")) {
                return new SignalsResult(ServiceLocator.signals.getSignals(signalProvider.context));
            }
        }
        // Reached when the flag is off or no listed format is present, so callers get a result
        // holding null rather than an exception.
        return new SignalsResult(null);
    }
}
