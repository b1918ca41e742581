/*
 * Client-side binder proxy for an attribution-info interface. Each call sends an empty request
 * parcel under a fixed transaction code and reads the reply: getText reads one string with code 2,
 * and getAttributions reads a list with code 3.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends BinderProxy implements AttributionInfoInterface {

    public AttributionInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final String getText() throws RemoteException {
        Parcel parcel = transact(2, obtainParcel());
        String text = parcel.readString();
        // The reply parcel is recycled only after its value has been read.
        parcel.recycle();
        return text;
    }

    @Override
    public final List<ImageInterface> getAttributions() throws RemoteException {
        Parcel parcel = transact(3, obtainParcel());
        // The list is read with the ParcelUtils class loader and returned without a check on its
        // element types.
        ArrayList list = parcel.readArrayList(ParcelUtils.classLoader);
        parcel.recycle();
        return list;
    }
}
