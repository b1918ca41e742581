package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/** Proxy for holding information about an ad response. */
public final class ResponseInfoProxy extends BinderProxy implements ResponseInfoSource {
  public ResponseInfoProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
  }

  @Override
  public String getResponseId() {
    // Transaction codes are not in getter order: 2 returns the response id, 1 the adapter class
    // name, 3 the adapter list.
    Parcel reply = transact(2, newRequest());
    String responseId = reply.readString();
    // The reply parcel is recycled only after its value has been read.
    reply.recycle();
    return responseId;
  }

  @Override
  public String getMediationAdapterClassName() {
    Parcel reply = transact(1, newRequest());
    String className = reply.readString();
    reply.recycle();
    return className;
  }

  @Override
  public List<AdapterResponseInfo> getAdapterResponses() {
    Parcel reply = transact(3, newRequest());
    ArrayList<AdapterResponseInfo> adapterInfos =
        reply.createTypedArrayList(AdapterResponseInfo.CREATOR);
    reply.recycle();
    return adapterInfos;
  }
}
