/*
 * Forwards adapter calls across a Binder connection to a remote object. Each method fills a parcel
 * from obtainParcel with its arguments in a fixed order and sends it under its own numeric
 * transaction code. Void calls go through transactVoid, while the five query methods read a
 * boolean, a binder or a Version2 from the reply and recycle it before returning. Parcel data is
 * positional, so the write order and codes must match what the remote side reads.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class RtbAdapterProxy extends BinderProxy implements RtbAdapterInterface {
    public RtbAdapterProxy(IBinder iBinder) {
        // Hands the remote binder and the interface descriptor to the base class, which provides
        // the obtainParcel, transact and transactVoid calls used below.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final void initialize(IObjectWrapper iObjectWrapper, String str, Bundle bundle, Bundle bundle2, AdExtrasParcel adExtrasParcel, MessageCallback2 messageCallback2) throws RemoteException {
        // The wrapper and callback go in as binder interfaces and the two bundles and extras go in
        // as parcelables, in exactly this order. Swapping the two Bundle writes would still parcel
        // without error but give each value to the wrong remote parameter.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeInterface(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        ParcelUtils.writeParcelable(obtainParcel, bundle);
        ParcelUtils.writeParcelable(obtainParcel, bundle2);
        ParcelUtils.writeParcelable(obtainParcel, adExtrasParcel);
        ParcelUtils.writeInterface(obtainParcel, messageCallback2);
        // No result is read back; an exception the remote initialize reports is rethrown.
        transactVoid(1, obtainParcel);
    }

    @Override
    public final void setPublisherId(String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        // The string is the whole payload under code 19, and no reply is read.
        transactVoid(19, obtainParcel);
    }

    @Override
    public final IVideoController getSdkSignals() throws RemoteException {
        // No arguments are written, and code 5's reply holds one strong binder, which
        // ResponseHelperFactory.asInterface wraps into the returned IVideoController.
        Parcel transactWithReply = transact(5, obtainParcel());
        IVideoController asInterface = ResponseHelperFactory.asInterface(transactWithReply.readStrongBinder());
        // Only the wrapped interface is kept, so the reply can be recycled once the binder is
        // read.
        transactWithReply.recycle();
        return asInterface;
    }

    @Override
    public final void loadBannerAd(String str, String str2, AdLoadParams adLoadParams, IObjectWrapper iObjectWrapper, AdOverlayCallback adOverlayCallback, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        // The load calls share one prefix: two strings, the AdLoadParams parcelable, then the
        // wrapper, a type-specific callback and the listener as binders. The banner variant stops
        // there and uses code 18.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, adLoadParams);
        ParcelUtils.writeInterface(obtainParcel, iObjectWrapper);
        ParcelUtils.writeInterface(obtainParcel, adOverlayCallback);
        ParcelUtils.writeInterface(obtainParcel, remoteAdListener2);
        transactVoid(18, obtainParcel);
    }

    @Override
    public final void loadInterstitialAd(String str, String str2, AdLoadParams adLoadParams, IObjectWrapper iObjectWrapper, NativeAdCallback nativeAdCallback, RemoteAdListener2 remoteAdListener2, AdExtrasParcel adExtrasParcel) throws RemoteException {
        // The callback slot holds a NativeAdCallback, and an AdExtrasParcel follows the listener.
        // loadNativeAd has the same layout, so code 21 versus 13 is the only difference.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, adLoadParams);
        ParcelUtils.writeInterface(obtainParcel, iObjectWrapper);
        ParcelUtils.writeInterface(obtainParcel, nativeAdCallback);
        ParcelUtils.writeInterface(obtainParcel, remoteAdListener2);
        ParcelUtils.writeParcelable(obtainParcel, adExtrasParcel);
        transactVoid(21, obtainParcel);
    }

    @Override
    public final void loadAppOpenAd(String str, String str2, AdLoadParams adLoadParams, IObjectWrapper iObjectWrapper, OverlayClient overlayClient, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        // The layout is identical to loadRewardedAd, so only the code (20 here, 16 there) selects
        // which remote method runs.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, adLoadParams);
        ParcelUtils.writeInterface(obtainParcel, iObjectWrapper);
        ParcelUtils.writeInterface(obtainParcel, overlayClient);
        ParcelUtils.writeInterface(obtainParcel, remoteAdListener2);
        transactVoid(20, obtainParcel);
    }

    @Override
    public final void loadRewardedAd(String str, String str2, AdLoadParams adLoadParams, IObjectWrapper iObjectWrapper, OverlayClient overlayClient, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, adLoadParams);
        ParcelUtils.writeInterface(obtainParcel, iObjectWrapper);
        ParcelUtils.writeInterface(obtainParcel, overlayClient);
        ParcelUtils.writeInterface(obtainParcel, remoteAdListener2);
        transactVoid(16, obtainParcel);
    }

    @Override
    public final void loadNativeAd(String str, String str2, AdLoadParams adLoadParams, IObjectWrapper iObjectWrapper, NativeAdCallback nativeAdCallback, RemoteAdListener2 remoteAdListener2, AdExtrasParcel adExtrasParcel) throws RemoteException {
        // Code 13, with the same layout as loadInterstitialAd, including the trailing extras.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, adLoadParams);
        ParcelUtils.writeInterface(obtainParcel, iObjectWrapper);
        ParcelUtils.writeInterface(obtainParcel, nativeAdCallback);
        ParcelUtils.writeInterface(obtainParcel, remoteAdListener2);
        ParcelUtils.writeParcelable(obtainParcel, adExtrasParcel);
        transactVoid(13, obtainParcel);
    }

    @Override
    public final void loadRewardedInterstitialAd(String str, String str2, AdLoadParams adLoadParams, IObjectWrapper iObjectWrapper, AdOverlayCallback adOverlayCallback, RemoteAdListener2 remoteAdListener2, AdRequestParams adRequestParams) throws RemoteException {
        // The trailing parcelable here is an AdRequestParams rather than extras, and the call goes
        // under code 22.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, adLoadParams);
        ParcelUtils.writeInterface(obtainParcel, iObjectWrapper);
        ParcelUtils.writeInterface(obtainParcel, adOverlayCallback);
        ParcelUtils.writeInterface(obtainParcel, remoteAdListener2);
        ParcelUtils.writeParcelable(obtainParcel, adRequestParams);
        transactVoid(22, obtainParcel);
    }

    @Override
    public final boolean isInitialized(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeInterface(obtainParcel, iObjectWrapper);
        Parcel transactWithReply = transact(17, obtainParcel);
        // The reply's int becomes a boolean: 0 gives false, and any other value, such as 1, gives
        // true.
        boolean z = transactWithReply.readInt() != 0;
        transactWithReply.recycle();
        return z;
    }

    @Override
    public final boolean isPreloaded(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeInterface(obtainParcel, iObjectWrapper);
        // Same encoding as isInitialized, under code 15.
        Parcel transactWithReply = transact(15, obtainParcel);
        boolean z = transactWithReply.readInt() != 0;
        transactWithReply.recycle();
        return z;
    }

    @Override
    public final void loadAdView(String str, String str2, AdLoadParams adLoadParams, IObjectWrapper iObjectWrapper, RtbAdViewListener rtbAdViewListener, RemoteAdListener2 remoteAdListener2) throws RemoteException {
        // Banner-style layout with an RtbAdViewListener in the callback slot, under code 14.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, adLoadParams);
        ParcelUtils.writeInterface(obtainParcel, iObjectWrapper);
        ParcelUtils.writeInterface(obtainParcel, rtbAdViewListener);
        ParcelUtils.writeInterface(obtainParcel, remoteAdListener2);
        transactVoid(14, obtainParcel);
    }

    @Override
    public final Version2 getSdkVersionInfo() throws RemoteException {
        // Empty request under code 2, with the reply decoded through Version2.CREATOR.
        Parcel transactWithReply = transact(2, obtainParcel());
        Version2 version2 = ParcelUtils.readParcelable(transactWithReply, Version2.CREATOR);
        transactWithReply.recycle();
        return version2;
    }

    @Override
    public final Version2 getAdapterVersionInfo() throws RemoteException {
        // Differs from getSdkVersionInfo only in using code 3.
        Parcel transactWithReply = transact(3, obtainParcel());
        Version2 version2 = ParcelUtils.readParcelable(transactWithReply, Version2.CREATOR);
        transactWithReply.recycle();
        return version2;
    }
}
