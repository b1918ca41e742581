package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;
import app.text.StringUtils;

public final class UnifiedNativeAdProxy extends BinderProxy implements NativeAd {
    public UnifiedNativeAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final String getAdvertiser() {
        Parcel reply = transactAndReadReply(7, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getBody() {
        Parcel reply = transactAndReadReply(6, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getCallToAction() {
        Parcel reply = transactAndReadReply(10, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void destroy() {
        transactNoReply(13, obtainParcel());
    }

    @Override
    public final VideoController getAttributionInfo() {
        VideoController attributionInfo;
        Parcel reply = transactAndReadReply(14, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            attributionInfo = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (queryLocalInterface instanceof VideoController) {
                attributionInfo = (VideoController) queryLocalInterface;
            } else {
                attributionInfo = new AttributionInfoProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return attributionInfo;
    }

    @Override
    public final IVideoController getVideoController() {
        Parcel reply = transactAndReadReply(11, obtainParcel());
        IVideoController videoController = ResponseHelperFactory.asInterface(reply.readStrongBinder());
        reply.recycle();
        return videoController;
    }

    @Override
    public final List getImages() {
        Parcel reply = transactAndReadReply(3, obtainParcel());
        ArrayList arrayList = reply.readArrayList(ParcelUtils.classLoader);
        reply.recycle();
        return arrayList;
    }

    @Override
    public final String getHeadline() {
        Parcel reply = transactAndReadReply(2, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getMuteReasons() {
        Parcel reply = transactAndReadReply(23, obtainParcel());
        ArrayList arrayList = reply.readArrayList(ParcelUtils.classLoader);
        reply.recycle();
        return arrayList;
    }

    @Override
    public final IObjectWrapper getMediaWrapper() {
        return StringUtils.procIInterfaceFinish(transactAndReadReply(18, obtainParcel()));
    }

    @Override
    public final String getPrice() {
        Parcel reply = transactAndReadReply(9, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final double getStarRating() {
        Parcel reply = transactAndReadReply(8, obtainParcel());
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final ImageInterface getImage() {
        Parcel reply = transactAndReadReply(5, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        ImageInterface image = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof ImageInterface) {
                image = (ImageInterface) queryLocalInterface;
            } else {
                image = new NativeAdImageProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return image;
    }

    @Override
    public final IObjectWrapper getIconWrapper() {
        return StringUtils.procIInterfaceFinish(transactAndReadReply(19, obtainParcel()));
    }

    @Override
    public final MediaContentListener getMediaContent() {
        MediaContentListener mediaContent;
        Parcel reply = transactAndReadReply(29, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            mediaContent = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
            if (queryLocalInterface instanceof MediaContentListener) {
                mediaContent = (MediaContentListener) queryLocalInterface;
            } else {
                mediaContent = new MediaContentProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return mediaContent;
    }

    @Override
    public final String getStore() {
        Parcel reply = transactAndReadReply(4, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
