/*
 * Provider that builds a new RTB session from a lazily supplied context, the ad unit info and a
 * new session clock on each get call.
 */
package app.ads.internal;

import android.content.Context;

public final class RtbSessionProvider implements AdProvider<RtbSession> {
    public final Lazy<Context> contextProvider;
    public final Lazy<AdUnitInfo> requestProvider;
    public final Lazy<SessionClock> clockProvider;

    public RtbSessionProvider(Lazy<Context> contextSource, Lazy<AdUnitInfo> requestSource, Lazy<SessionClock> clockSource) {
        this.contextProvider = contextSource;
        this.requestProvider = requestSource;
        this.clockProvider = clockSource;
    }

    @Override // app.ads.internal.AdProvider
    public final RtbSession get() {
        Context context = this.contextProvider.get();
        // The request lazy is cast to ClockHolder, so it must be one or get throws
        // ClassCastException.
        AdUnitInfo adUnitInfo = ((ClockHolder) this.requestProvider).get();
        // Each session receives its own newly constructed clock.
        SessionClock sessionClock = new SessionClock();
        return new RtbSession(context, adUnitInfo, sessionClock);
    }
}
