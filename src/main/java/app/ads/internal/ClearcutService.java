package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.base.BinderProxy;

/** The GASS logger's connection to the Clearcut binder: the proxy it sends through and whether logging is on. */
public final class ClearcutService implements IInterface {
    public final BinderProxy binder;
    /**
     * Volatile, so a change made on one thread is seen by others without a lock.
     */
    public volatile boolean enabled;

    public ClearcutService(BinderProxy binder, boolean enabled) {
        this.binder = binder;
        this.enabled = enabled;
    }

    @Override
    public final IBinder asBinder() {
        // Hands out the proxy's binder, not this object.
        return binder.asBinder();
    }
}
