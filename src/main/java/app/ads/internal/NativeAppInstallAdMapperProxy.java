/*
 * Client-side Binder proxy for the native app install ad mapper interface whose descriptor is
 * given to the constructor. Each getter builds a request with createRequest, sends it under a
 * fixed transaction code and turns the reply into a typed object. The codes used are 5, 15, 17,
 * 18, 19, 20 and 21, and any getter can throw RemoteException from the remote call.
 */
package app.ads.internal;

import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.text.StringUtils;

public final class NativeAppInstallAdMapperProxy extends BinderProxy implements IInterface {
  public NativeAppInstallAdMapperProxy(IBinder widgetHeight) {
    super(widgetHeight, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
  }

    /**
     * Reads a Bundle from the reply of code 15 through Bundle.CREATOR.
     */
    public final Bundle getExtras() throws RemoteException {
        Parcel _data = createRequest();
        Parcel _reply = transact(15, _data);

        Bundle result = ParcelUtils.readParcelable(_reply, Bundle.CREATOR);

        _reply.recycle();
        return result;
    }

    /**
     * Code 5 replies with a binder that NativeAdImage.asInterface wraps as an ImageInterface.
     */
    public final ImageInterface getHeadline() throws RemoteException {
        Parcel _data = createRequest();
        Parcel _reply = transact(5, _data);

        ImageInterface result = NativeAdImage.asInterface(_reply.readStrongBinder());

        _reply.recycle();
        return result;
    }

    /**
     * The reply of code 20 goes to StringUtils.procIInterfaceFinish, which produces the returned
     * wrapper.
     */
    public final IObjectWrapper getBody() throws RemoteException {
        return StringUtils.procIInterfaceFinish(transact(20, createRequest()));
    }

    public final IVideoController getVideoController() throws RemoteException {
        Parcel _data = createRequest();
        Parcel _reply = transact(17, _data);

        IVideoController result = ResponseHelperFactory.asInterface(_reply.readStrongBinder());

        _reply.recycle();
        return result;
    }

    public final AttributionInfoInterface getIcon() throws RemoteException {
        Parcel _data = createRequest();
        Parcel _reply = transact(19, _data);

        AttributionInfoInterface result = AttributionInfoStub.asInterface(_reply.readStrongBinder());

        _reply.recycle();
        return result;
    }

    public final IObjectWrapper getPrice() throws RemoteException {
        return StringUtils.procIInterfaceFinish(transact(21, createRequest()));
    }

    public final IObjectWrapper getStore() throws RemoteException {
        return StringUtils.procIInterfaceFinish(transact(18, createRequest()));
    }
}
