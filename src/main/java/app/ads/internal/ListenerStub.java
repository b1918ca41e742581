package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.base.BinderProxy;

/** Turns a mediation rewarded video listener binder into the adapter's AdOptions listener. */
public final class ListenerStub {

    /**
     * The interface token. The remote side must use this exact string, or the local lookup and the
     * transaction token check will not match.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener";

    private ListenerStub() {
    }

    /** The local listener behind the binder, or a proxy for a remote one; null for no binder. */
    public static AdOptions asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from this process returns its local object, so calls on it need no proxy or
        // parcel.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof AdOptions ? (AdOptions) local : new Proxy(binder);
    }

    /** A remote listener. */
    static final class Proxy extends BinderProxy implements AdOptions {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
