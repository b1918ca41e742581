/*
 * On each get, reads both lazy sources and pairs them in a new SignalPair; the first Lazy must be
 * a ClockHolder at run time or the cast fails.
 */
package app.ads.internal;

import ads.signals.ClickHandler;

public final class SignalPairProvider implements AdProvider {
    public final Lazy<AdUnitInfo> firstSource;
    public final Lazy<ClickHandler> secondSource;

    public SignalPairProvider(Lazy<AdUnitInfo> firstSource, Lazy<ClickHandler> secondSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final Object get() {
        AdUnitInfo clockSource = ((ClockHolder) this.firstSource).get();
        ClickHandler clickHandler = this.secondSource.get();
        return new SignalPair(clockSource, clickHandler);
    }
}
