package app.ads.internal;

import android.os.IBinder;

import app.binder.base.BinderProxy;

/** Caller's side of the Clearcut binder (IClearcut); ClearcutLogger sends its transactions through it. */
public final class ClearcutServiceProxy extends BinderProxy {
    public ClearcutServiceProxy(IBinder binder) {
        // Interface descriptor written with each transaction; it has to match the service's
        // interface name.
        super(binder, "com.google.android.gms.ads.clearcut.IClearcut");
    }
}
