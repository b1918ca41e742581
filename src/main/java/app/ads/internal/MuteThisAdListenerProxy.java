/*
 * Wraps a remote binder as a mute-this-ad listener under that listener's interface descriptor; it
 * declares no calls of its own.
 */
package app.ads.internal;

import android.os.IBinder;
import app.binder.base.BinderProxy;

/** Proxy of a remote mute listener. */
public final class MuteThisAdListenerProxy extends BinderProxy implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }
}
