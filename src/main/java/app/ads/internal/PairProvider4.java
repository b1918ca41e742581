package app.ads.internal;

import app.util.TimeSource;

public final class PairProvider4 implements Provider2<ParsedPair> {
    public final InstanceSource<TimeSource> configProvider;
    public final InstanceSource<NpaDecisionHandler> eventProvider;

    public PairProvider4(InstanceSource<TimeSource> configProvider, InstanceSource<NpaDecisionHandler> eventProvider) {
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
