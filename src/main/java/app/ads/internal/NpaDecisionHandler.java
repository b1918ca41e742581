/*
 * Stores an incoming npa decision and its timestamp in the SettingsStore. Nothing is stored when
 * the global npaOverride flag is on, or when the timestamp is older than the one already stored.
 * When the npaEnabled flag is off, -1 is stored in place of the caller's decision, but the
 * timestamp still advances. After a store, flushState enters and leaves the monitor of the shared
 * LoadingState, and only while npaEnabled is on.
 */
package app.ads.internal;

import app.util.Clock;
import ads.util.AdLog;
import ads.api.internal.util.SettingsStore;

public final class NpaDecisionHandler {

    public final Clock consentStore;
    public final SettingsStore timeSource;
    public final LoadingState lock;

    public NpaDecisionHandler(Clock consentStore, SettingsStore timeSource, LoadingState lock) {
        this.consentStore = consentStore;
        this.timeSource = timeSource;
        this.lock = lock;
    }

    public final void onDecision(int npaDecision, long timestamp) {
        FlagConfig<Boolean> npaOverride = AdConfig4.npaOverride;
        AdGlobals2 globals = AdGlobals2.instance;
        // The override is checked before anything else, so while it is on neither the decision nor
        // the timestamp changes.
        boolean override = globals.flags.get(npaOverride).booleanValue();
        if (override) {
            return;
        }
        // An equal timestamp gives 0 and is accepted. For example, stored 500 and incoming 400
        // gives -100, and the decision is dropped.
        long wrappedTimeDiff = timestamp - timeSource.getNpaTimestamp();
        if (wrappedTimeDiff < 0) {
            AdLog.logDebug("Receiving npa decision in the past, ignoring.");
            return;
        }
        FlagConfig<Boolean> npaEnabledFlag = AdConfig4.npaEnabled;
        boolean npaEnabled = globals.flags.get(npaEnabledFlag).booleanValue();
        if (!npaEnabled) {
            // -1 is written instead of npaDecision. The timestamp is still updated, so an older
            // decision cannot overwrite this one later.
            this.timeSource.setNpaDecision(-1);
            this.timeSource.setNpaTimestamp(timestamp);
        } else {
            this.timeSource.setNpaDecision(npaDecision);
            this.timeSource.setNpaTimestamp(timestamp);
        }
        flushState();
    }

    public final void flushState() {
        // The flag is read again here because flushState is public and can be called on its own,
        // not only from onDecision.
        boolean npaEnabled = AdGlobals2.instance.flags.get(AdConfig4.npaEnabled).booleanValue();
        if (!npaEnabled) {
            return;
        }
        // Only acquires and releases the lock.
        synchronized (lock.monitor) {
        }
    }


}
