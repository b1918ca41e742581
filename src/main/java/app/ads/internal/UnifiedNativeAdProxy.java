/*
 * Calls a native ad object in another process through a binder. Each call sends an empty request
 * parcel under a fixed transaction code and reads a single value from the reply. Where the method
 * handles the reply itself, it recycles the parcel after reading. The codes used are 2 headline, 3
 * images, 4 body, 5 image, 6 call to action, 7 advertiser, 8 star rating, 9 store, 10 price, 11
 * video controller, 13 destroy, 14 attribution, 18 media wrapper, 19 icon wrapper, 23 mute reasons
 * and 29 media content. When a call returns a binder, the method asks for a same-process interface
 * first and builds a proxy only when none is found.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;
import app.text.StringUtils;

public final class UnifiedNativeAdProxy extends BinderProxy implements NativeAd {
    public UnifiedNativeAdProxy(IBinder iBinder) {
        // The descriptor string passed here names the remote interface, and the far side checks it
        // against its own.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        // The string is read before recycle because the reply parcel must not be used once it is
        // returned to the pool.
        Parcel reply = transact(7, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel reply = transact(6, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getPrice() throws RemoteException {
        Parcel reply = transact(10, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void destroy() throws RemoteException {
        // Destroy expects no return value, so it uses the void transaction and reads no reply.
        transactVoid(13, obtainParcel());
    }

    @Override
    public final AttributionInfoInterface getAttributionInfo() throws RemoteException {
        AttributionInfoInterface attributionInfo;
        Parcel reply = transact(14, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply gives a null result instead of a proxy.
        if (readStrongBinder == null) {
            attributionInfo = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            // When the binder lives in this process, its local object is used directly, which
            // avoids a cross-process call on every later access.
            if (queryLocalInterface instanceof AttributionInfoInterface) {
                attributionInfo = (AttributionInfoInterface) queryLocalInterface;
            } else {
                attributionInfo = new AttributionInfoProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return attributionInfo;
    }

    @Override
    public final IVideoController getVideoController() throws RemoteException {
        Parcel reply = transact(11, obtainParcel());
        // Turning the raw binder into an interface is left to ResponseHelperFactory.asInterface.
        IVideoController videoController = ResponseHelperFactory.asInterface(reply.readStrongBinder());
        reply.recycle();
        return videoController;
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel reply = transact(3, obtainParcel());
        // The list elements are unmarshalled with ParcelUtils.classLoader, so any parcelable types
        // inside must be loadable by that class loader.
        ArrayList arrayList = reply.readArrayList(ParcelUtils.classLoader);
        reply.recycle();
        return arrayList;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        Parcel reply = transact(2, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getMuteReasons() throws RemoteException {
        Parcel reply = transact(23, obtainParcel());
        ArrayList arrayList = reply.readArrayList(ParcelUtils.classLoader);
        reply.recycle();
        return arrayList;
    }

    @Override
    public final IObjectWrapper getMediaWrapper() throws RemoteException {
        // This method neither reads nor recycles the reply itself, and passes the whole parcel to
        // StringUtils.procIInterfaceFinish.
        return StringUtils.procIInterfaceFinish(transact(18, obtainParcel()));
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel reply = transact(9, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final double getStarRating() throws RemoteException {
        Parcel reply = transact(8, obtainParcel());
        // The rating travels as a double, so the remote side must write it with writeDouble for
        // this read to line up.
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final ImageInterface getImage() throws RemoteException {
        Parcel reply = transact(5, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        ImageInterface image = null;
        if (readStrongBinder != null) {
            // The image is looked up under its own image descriptor, and NativeAdImageProxy wraps
            // a remote binder.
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
    public final IObjectWrapper getIconWrapper() throws RemoteException {
        // Uses the same reply handling as getMediaWrapper, but with transaction code 19.
        return StringUtils.procIInterfaceFinish(transact(19, obtainParcel()));
    }

    @Override
    public final MediaContentListener getMediaContent() throws RemoteException {
        MediaContentListener mediaContent;
        Parcel reply = transact(29, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            mediaContent = null;
        } else {
            // The media content follows the same local-first lookup, and MediaContentProxy wraps a
            // remote binder.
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
    public final String getBody() throws RemoteException {
        Parcel reply = transact(4, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
