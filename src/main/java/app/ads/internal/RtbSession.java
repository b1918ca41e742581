package app.ads.internal;

import android.content.Context;

/** An RTB session: the context, the ad unit it is for and its clock. */
public final class RtbSession {
    /**
     * All three are kept as given; nothing here checks them for null.
     */
    public final Context context;
    public final AdUnitInfo adUnitInfo;
    public final SessionClock clock;

    public RtbSession(Context context, AdUnitInfo adUnitInfo, SessionClock clock) {
        this.context = context;
        this.adUnitInfo = adUnitInfo;
        this.clock = clock;
    }
}
