/*
 * Binder stub for the app-open ad interface named in the constructor. dispatchTransaction switches
 * on the transaction code, reads the arguments from data in a fixed order and calls the matching
 * method on this object. It then writes a no-exception header and any result to reply and returns
 * true. A code with no case returns false and writes nothing.
 */
package app.ads.internal;

import app.binder.base.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.dynamic.IObjectWrapper;

public abstract class AppOpenAdStub extends BinderStub implements IPlayerService {
    public AppOpenAdStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        SurfaceOptions fullScreenCallback = null;
        PresentationCallback presentationCallback = null;
        switch (code) {
            case 2: {
                SessionInfo output = this.getSession();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, output);
                break;
            }
            case 3: {
                IBinder binder = data.readStrongBinder();
                // A null binder leaves the callback null; otherwise a local callback object is
                // used as is and a remote one is wrapped in a PresentationCallback proxy.
                if (binder != null) {
                    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
                    presentationCallback = iInterface instanceof PresentationCallback ? (PresentationCallback) iInterface : new PresentationCallback(binder);
                }
                this.setConfig(presentationCallback);
                reply.writeNoException();
                break;
            }
            case 4: {
                // The wrapper binder is read before the callback binder, and this order must match
                // the order in which the caller wrote the parcel.
                IObjectWrapper binder = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IBinder binder2 = data.readStrongBinder();
                if (binder2 != null) {
                    IInterface iInterface = binder2.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
                    fullScreenCallback = iInterface instanceof SurfaceOptions ? (SurfaceOptions) iInterface : new AppOpenCallbackProxy(binder2);
                }

                this.attachSurface(binder, fullScreenCallback);
                reply.writeNoException();
                break;
            }
            case 5: {
                ResponseInfo output = this.getState();
                reply.writeNoException();
                // Unlike code 2, which writes a parcelable, the state result is written as an
                // interface binder.
                ParcelUtils.writeInterface(reply, output);
                break;
            }
            case 6: {
                ClassLoader classLoader = ParcelUtils.classLoader;
                // The boolean arrives as an int, and any nonzero value counts as true.
                this.setMuted(data.readInt() != 0);
                reply.writeNoException();
                break;
            }
            case 7: {
                this.registerCallback(OverlayListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }
            default: {
                return false;
            }
        }

        return true;
    }
}
