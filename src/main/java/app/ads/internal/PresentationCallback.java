package app.ads.internal;

import android.os.IBinder;

import app.binder.base.BinderProxy;

/** Proxy of a remote app-open ad presentation callback (PlayerSettings, GMS IAppOpenAdPresentationCallback); it declares no calls. */
public final class PresentationCallback extends BinderProxy implements PlayerSettings {
    public PresentationCallback(IBinder binder) {
        // The descriptor must match the remote interface's name, or the remote side does not
        // accept the binder calls.
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
    }
}
