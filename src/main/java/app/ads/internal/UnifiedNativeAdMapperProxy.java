/*
 * Client-side binder proxy for a native ad mapper. Void calls write any wrapper arguments with
 * writeInterface and send them with transactVoid; getters send an empty request with
 * transactForReply, read one value from the reply, recycle the reply and return the value. Each
 * method is tied to a fixed transaction code, and because binder data is read by position, the
 * order of writes and reads must match the remote side exactly.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends BinderProxy implements UnifiedNativeAdMapper {
    public UnifiedNativeAdMapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final void mapAndTrackViews(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, iObjectWrapper);
        ParcelUtils.writeInterface(parcel, iObjectWrapper2);
        ParcelUtils.writeInterface(parcel, iObjectWrapper3);
        transactVoid(21, parcel);
    }

    @Override
    public final void trackView(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, iObjectWrapper);
        transactVoid(22, parcel);
    }

    @Override
    public final double getStarRating() throws RemoteException {
        // The reply carries one double; it is read before the parcel is recycled, because a
        // recycled parcel may be reused and must not be read.
        Parcel parcel = transactForReply(8, obtainParcel());
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }

    @Override
    public final ImageInterface getLogo() throws RemoteException {
        // Code 5 returns a strong binder, which NativeAdImage.asInterface wraps as an image
        // interface.
        Parcel parcel = transactForReply(5, obtainParcel());
        ImageInterface asInterface = NativeAdImage.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        Parcel parcel = transactForReply(7, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final IObjectWrapper getIconView() throws RemoteException {
        // Sends code 14 and hands the reply parcel to StringUtils.procIInterfaceFinish, which
        // produces the returned wrapper.
        return StringUtils.procIInterfaceFinish(transactForReply(14, obtainParcel()));
    }

    @Override
    public final String getBody() throws RemoteException {
        Parcel parcel = transactForReply(2, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final IObjectWrapper getMediaView() throws RemoteException {
        // Same pattern as getIconView, but with code 15.
        return StringUtils.procIInterfaceFinish(transactForReply(15, obtainParcel()));
    }

    @Override
    public final IVideoController getVideoController() throws RemoteException {
        // Code 11 returns a strong binder, which ResponseHelperFactory.asInterface wraps as a
        // video controller interface.
        Parcel parcel = transactForReply(11, obtainParcel());
        IVideoController asInterface = ResponseHelperFactory.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel parcel = transactForReply(3, obtainParcel());
        // readArrayList uses the shared ParcelUtils class loader to rebuild any parcelable
        // elements in the list.
        ArrayList readArrayList = parcel.readArrayList(ParcelUtils.classLoader);
        parcel.recycle();
        return readArrayList;
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel parcel = transactForReply(6, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        Parcel parcel = transactForReply(9, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final AttributionInfoInterface getVideoControllerOrNull() throws RemoteException {
        // Code 12 returns a strong binder, which AttributionInfoStub.asInterface wraps as an
        // attribution-info interface, whatever the method name suggests.
        Parcel parcel = transactForReply(12, obtainParcel());
        AttributionInfoInterface asInterface = AttributionInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final void untrackView(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, iObjectWrapper);
        transactVoid(20, parcel);
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel parcel = transactForReply(16, obtainParcel());
        // The bundle is read through ParcelUtils.readParcelable with Bundle.CREATOR.
        Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final float getMediaContentAspectRatio() throws RemoteException {
        // The reply carries a single float for code 23.
        Parcel parcel = transactForReply(23, obtainParcel());
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final boolean hasVideoContent() throws RemoteException {
        boolean result;
        // Booleans travel as ints: 0 reads as false and any other value, such as 1, as true.
        Parcel parcel = transactForReply(17, obtainParcel());
        ClassLoader classLoader = ParcelUtils.classLoader;
        if (parcel.readInt() == 0) {
            result = false;
        } else {
            result = true;
        }
        parcel.recycle();
        return result;
    }

    @Override
    public final void recordImpression() throws RemoteException {
        // Code 19 carries no arguments and no reply.
        transactVoid(19, obtainParcel());
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel parcel = transactForReply(4, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final IObjectWrapper getAdChoicesView() throws RemoteException {
        // Same pattern as getIconView, but with code 13.
        return StringUtils.procIInterfaceFinish(transactForReply(13, obtainParcel()));
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        // The reply carries a single float for code 25.
        Parcel parcel = transactForReply(25, obtainParcel());
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final String getBodyText() throws RemoteException {
        // Sends the same code 2 as getBody, so both methods return whatever string the remote side
        // sends for that code.
        Parcel parcel = transactForReply(2, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final float getScrollFactor() throws RemoteException {
        // The reply carries a single float for code 24.
        Parcel parcel = transactForReply(24, obtainParcel());
        float readFloat = parcel.readFloat();
        parcel.recycle();
        return readFloat;
    }

    @Override
    public final boolean hasOverlay() throws RemoteException {
        boolean result;
        // Same int-to-boolean reading as hasVideoContent, but with code 18.
        Parcel parcel = transactForReply(18, obtainParcel());
        ClassLoader classLoader = ParcelUtils.classLoader;
        if (parcel.readInt() == 0) {
            result = false;
        } else {
            result = true;
        }
        parcel.recycle();
        return result;
    }
}
