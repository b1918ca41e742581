/*
 * Handles an adapter's report that a custom template has loaded. It gets a listener for the
 * template from the shared ServiceCache and reads the template id only to log it. It then stores
 * the listener as the result of the event holder found in the owner's mediation config and
 * forwards onAdLoaded to that holder's delegate.
 */
package app.ads.internal;

import android.os.RemoteException;

import java.util.Objects;

import app.ads.view.AdEventCallbacks;
import ads.util.AdsUtil;
import app.ads.internal.Preconditions;
import app.mediation.MediationHolder;

public final class AdLoadedHandler extends BaseCallback {
    public final ServiceCache owner;

    public AdLoadedHandler(ServiceCache ownerBinding) {
        this.owner = ownerBinding;
    }

    @Override
    public final void onTemplateLoaded(RemoteAuthService customTemplate) {
        String templateId;
        ServiceCache serviceCache = this.owner;
        // The listener returned here is the value later stored as the holder's result.
        AdEventCallbacks listener1 = ServiceCache.getOrCreate(serviceCache, customTemplate);
        AdEventHolder eventHolder = (AdEventHolder) ((MediationHolder) this.owner.config).handler;
        // A missing handler fails here with NullPointerException, before any state is changed.
        Objects.requireNonNull(eventHolder);
        // The thread check runs before the result is assigned, so a call from another thread
        // changes nothing.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        try {
            // The call below may throw this without declaring it.
            if (false) {
                throw (RemoteException) null;
            }
            templateId = ((ContextInitializer) listener1).delegate.getTemplateId();
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
            // A failed id lookup only affects the log: String.valueOf turns null into "null" and
            // loading still goes on.
            templateId = null;
        }
        String valueOf = String.valueOf(templateId);
        AdsUtil.logInfo(valueOf.length() != 0 ? "Adapter called onAdLoaded with template id ".concat(valueOf) : new String("Adapter called onAdLoaded with template id "));
        // The result is stored before onAdLoaded is called, so the delegate can already read it.
        eventHolder.result = listener1;
        try {
            // The call below may throw this without declaring it.
            if (false) {
                throw (RemoteException) null;
            }
            eventHolder.delegate.onAdLoaded();
        } catch (RemoteException e2) {
            // A remote failure here is logged and swallowed, so the result stays stored.
            AdsUtil.logError("#007 Could not call remote method.", e2);
        }
    }
}
