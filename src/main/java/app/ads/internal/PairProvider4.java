package app.ads.internal;

import app.util.Clock;

/**
 * Each get resolves the Clock provider, then the NpaDecisionHandler provider, and pairs them in a
 * new ParsedPair; any caching is up to those providers.
 */
public final class PairProvider4 implements Lazy<ParsedPair> {
    public final Lazy<Clock> configProvider;
    public final Lazy<NpaDecisionHandler> eventProvider;

    public PairProvider4(Lazy<Clock> configProvider, Lazy<NpaDecisionHandler> eventProvider) {
        this.configProvider = configProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public final ParsedPair get() {
        Clock clock = this.configProvider.get();
        NpaDecisionHandler npaDecisionHandler = this.eventProvider.get();
        return new ParsedPair(clock, npaDecisionHandler);
    }
}
