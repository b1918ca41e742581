package app.ads.internal;

import app.util.Clock;
import sdk.platform.services.ads.internal.client.AdLog;
import ads.dialog.PlayerControls;

public final class NpaDecisionHandler {

    public final Clock consentStore;
    public final PlayerControls timeSource;
    public final LockHolder lock;

    public NpaDecisionHandler(Clock consentStore, PlayerControls timeSource, LockHolder lock) {
        this.consentStore = consentStore;
        this.timeSource = timeSource;
        this.lock = lock;
    }

    public final void onDecision(int npaDecision, long timestamp) {
        FlagConfig<Boolean> npaOverride = AdConfig4.npaOverride;
        AdGlobals2 globals = AdGlobals2.instance;
        boolean override = globals.flags.get(npaOverride).booleanValue();
        if (override) {
            return;
        }
        long wrappedTimeDiff = timestamp - timeSource.getEndTime();
        if (wrappedTimeDiff < 0) {
            AdLog.logDebug("Receiving npa decision in the past, ignoring.");
            return;
        }
        FlagConfig<Boolean> npaEnabledFlag = AdConfig4.npaEnabled;
        boolean npaEnabled = globals.flags.get(npaEnabledFlag).booleanValue();
        if (!npaEnabled) {
            this.timeSource.setProgress(-1);
            this.timeSource.setElapsed(timestamp);
        } else {
            this.timeSource.setProgress(npaDecision);
            this.timeSource.setElapsed(timestamp);
        }
        flushState();
    }

    public final void flushState() {
        boolean npaEnabled = AdGlobals2.instance.flags.get(AdConfig4.npaEnabled).booleanValue();
        if (!npaEnabled) {
            return;
        }
        // Only acquires and releases the lock.
        synchronized (lock.monitor) {
        }
    }


}
