/*
 * Deferred task that reads whether the advertising id is a fake debug id and stores the result as
 * the debug-logging switch in the shared DebugLoggingState.
 */
package ads.dialog;

import android.content.Context;

import java.io.IOException;

import app.ads.internal.DebugLoggingState;
import app.ads2.identifier.AdIdProvider;
import ads.util.AdsUtil;
import ads.util.VerifyException;

public final class DebugLoggingUpdater extends DeferredTask {

    public final Context context;

    public DebugLoggingUpdater(Context context) {
        this.context = context;
    }

    @Override
    public final void execute() {
        boolean isFakeAdId = false;
        // On any of the caught failures, isFakeAdId stays false, so debug logging is recorded as
        // off rather than left unset.
        try {
            isFakeAdId = AdIdProvider.isFakeAdId(context);
        } catch (IOException | IllegalStateException | VerifyException e) {
            AdsUtil.logError("Fail to get isAdIdFakeForDebugLogging", e);
        }

        // Both fields are written under the same lock, so a reader holding it never sees enabled
        // set without the matching debugLogging value.
        synchronized (DebugLoggingState.lock) {
            DebugLoggingState.enabled = true;
            DebugLoggingState.debugLogging = isFakeAdId;
        }
        AdsUtil.logWarning(
                new StringBuilder(43).append("Update ad debug logging enablement as ").append(isFakeAdId).toString());
    }
}
