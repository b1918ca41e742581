package app.ads.internal;

import android.os.IBinder;

import app.binder.base.BinderProxy;

/** Caller's side of the GASS service binder (IGassService) that GassServiceClient connects to. */
public final class GassServiceProxy extends BinderProxy {

    public GassServiceProxy(IBinder binder) {
        // The descriptor must match the service's interface descriptor, or the service side
        // rejects the transactions.
        super(binder, "com.google.android.gms.gass.internal.IGassService");
    }
}
