/*
 * Serves signal requests by forwarding them, with the caller's UID from Binder, to the delegate
 * that the owning SignalService provides.
 */
package app.ads.internal;

import android.os.Binder;

public final class BinderCallHandler implements SignalRequestHandler {
    public final SignalService owner;

    public BinderCallHandler(SignalService service) {
        this.owner = service;
    }

    @Override
    public final ListenableFuture handle(SignalRequest signalRequest) {
        return owner.delegateProvider.get().requestSignals(signalRequest, Binder.getCallingUid());
    }
}
