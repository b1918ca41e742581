/*
 * Client side of a Binder interface. Each getter sends a fresh request with its own transaction
 * code: 1 for the adapter class name, 2 for the response id and 3 for the adapter response list.
 * It reads one value from the reply and recycles the reply after the value is taken out.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.base.BinderProxy;

import java.util.ArrayList;
import java.util.List;

/** Proxy for holding information about an ad response. */
public final class ResponseInfoProxy extends BinderProxy implements ResponseInfo {
  public ResponseInfoProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
  }

  @Override
  public String getResponseId() throws RemoteException {
    Parcel reply = transact(2, createRequest());
    String responseId = reply.readString();
    reply.recycle();
    return responseId;
  }

  @Override
  public String getMediationAdapterClassName() throws RemoteException {
    Parcel reply = transact(1, createRequest());
    String className = reply.readString();
    reply.recycle();
    return className;
  }

  @Override
  public List<AdapterResponseInfo> getAdapterResponses() throws RemoteException {
    Parcel reply = transact(3, createRequest());
    ArrayList<AdapterResponseInfo> adapterInfos =
        reply.createTypedArrayList(AdapterResponseInfo.CREATOR);
    reply.recycle();
    return adapterInfos;
  }
}
