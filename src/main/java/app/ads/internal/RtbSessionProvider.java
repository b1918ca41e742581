package app.ads.internal;

import android.content.Context;

public final class RtbSessionProvider implements AdProvider<RtbSession> {
    public final InstanceSource<Context> contextProvider;
    public final InstanceSource<AdUnitInfo> requestProvider;
    public final InstanceSource<SessionClock> clockProvider;

    public RtbSessionProvider(InstanceSource<Context> contextSource, InstanceSource<AdUnitInfo> requestSource, InstanceSource<SessionClock> clockSource) {
        this.contextProvider = contextSource;
        this.requestProvider = requestSource;
        this.clockProvider = clockSource;
    }

    @Override // app.ads.internal.AdProvider
    public final RtbSession get() {
        Context context = this.contextProvider.get();
        AdUnitInfo adUnitInfo = ((AdUnitInfoModule) this.requestProvider).provideAdUnitInfo();
        SessionClock sessionClock = new SessionClock();
        return new RtbSession(context, adUnitInfo, sessionClock);
    }
}
