/*
 * Consumer that sends one binder request carrying service info, a tag and a value. The target must
 * be a BinderProxy, and the service must be a ServiceInterfaceImpl so that its primary and
 * secondary fields can go into a ServiceInfoParcel.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelSender implements app.ads.internal.Consumer {
    public final app.ads.internal.ServiceInterface service;
    public final String tag;
    public final String value;
    
    @Override
    public final void accept(Object target) throws RemoteException
    {
        app.ads.internal.ServiceInterface service = this.service;
        String tag = this.tag;
        String value = this.value;
        app.binder.base.BinderProxy proxy = (app.binder.base.BinderProxy) target;
        app.ads.internal.ServiceInfoParcel info = new app.ads.internal.ServiceInfoParcel(((app.ads.internal.ServiceInterfaceImpl) service).primary, ((app.ads.internal.ServiceInterfaceImpl) service).secondary);
        // The parcelable, the tag and the value are written in that order, and the receiving side
        // must read them in the same order.
        Parcel parcel = proxy.createRequest();
        app.binder.base.ParcelUtils.writeParcelable(parcel, info);
        parcel.writeString(tag);
        parcel.writeString(value);
        // Sends the request with transaction code 2. A failure surfaces as the RemoteException
        // declared on accept.
        proxy.transact(2, parcel);
        return;
    }
    
    public ParcelSender(app.ads.internal.ServiceInterface service, String tag, String value)
    {
        this.service = service;
        this.tag = tag;
        this.value = value;
        return;
    }
}
