package app.binder.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

  public final IBinder binder;
  public final String descriptor;

  public BinderProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  /**
   * Every request starts with the interface token so the receiving stub's enforceInterface check
   * accepts it.
   */
  public final Parcel createRequest() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  /** Alias of createRequest(): the name most of the ads binder proxies use (~110 calls). */
  public final Parcel obtainParcel() {
    return createRequest();
  }

  public final Parcel transact(int method, Parcel request)
      throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(/* code = */ method, request, reply, /* flags = */ 0);
      // Rethrows an exception the remote side wrote into the reply.
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      // The request is always recycled; the caller must not reuse it after this call.
      request.recycle();
    }
    // The caller owns the returned reply and must recycle it.
    return reply;
  }

  /** Alias of transact(int, Parcel): the reply-reading name three native-ad/overlay proxies use (~30 calls). */
  public final Parcel transactForReply(int method, Parcel request) throws RemoteException {
    return transact(method, request);
  }

  /** Like transact, for calls without a result: the reply is checked for a remote exception and recycled. */
  public final void transactVoid(int method, Parcel request)
      throws RemoteException {
    transact(method, request).recycle();
  }

}
