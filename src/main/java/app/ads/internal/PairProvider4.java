package app.ads.internal;

import app.util.TimeSource;

public final class PairProvider4 implements Lazy<ParsedPair> {
    public final Lazy<TimeSource> configProvider;
    public final Lazy<NpaDecisionHandler> eventProvider;

    public PairProvider4(Lazy<TimeSource> configProvider, Lazy<NpaDecisionHandler> eventProvider) {
        this.configProvider = configProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public final ParsedPair get() {
        TimeSource clock = this.configProvider.get();
        NpaDecisionHandler npaDecisionHandler = this.eventProvider.get();
        return new ParsedPair(clock, npaDecisionHandler);
    }
}
