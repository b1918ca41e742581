/*
 * Server-side binder stub for custom-click callbacks. dispatchTransaction turns code 1 into a call
 * to onCustomClick and returns false for any other code, so the base class treats that code as
 * unhandled.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnCustomClickListenerStub extends BinderStub implements CustomClickListener {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int p3) {
        RemoteAuthService remoteAuthService;
        switch (code) {
            default: {
                return false;
            }
            case 1: {
                IBinder binder = data.readStrongBinder();
                // A null binder passes a null ad, a same-process RemoteAuthService object is used
                // directly, and any other binder is wrapped in a RemoteAuthProxy.
                if (binder == null) {
                    remoteAuthService = null;
                } else {
                    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                    if (iInterface instanceof RemoteAuthService) {
                        remoteAuthService = (RemoteAuthService)iInterface;
                    } else {
                        remoteAuthService = new RemoteAuthProxy(binder);
                    }
                }
                // The binder is read before the string, so the caller must write them in that
                // order.
                this.onCustomClick(remoteAuthService, data.readString());
                // The reply is marked as having no exception before the method returns true.
                reply.writeNoException();
                return true;
            }
        }
    }

    public OnCustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }
}
