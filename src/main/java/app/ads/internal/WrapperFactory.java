package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.base.BinderProxy;

/** Turns an adapter creator binder (IAdapterCreator) into the caller's PluginListener. */
public final class WrapperFactory {

    /**
     * Must match the remote interface's descriptor, since both the local lookup and the proxy use
     * it.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    private WrapperFactory() {
    }

    /** The local adapter creator behind the binder, or a proxy for a remote one; null for no binder. */
    public static PluginListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder in the same process returns its own object, which is called directly; other
        // binders are reached through the proxy.
        return local instanceof PluginListener ? (PluginListener) local : new Proxy(binder);
    }

    /** A remote adapter creator. */
    static final class Proxy extends BinderProxy implements PluginListener {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
