/*
 * Server side of the mediation adapter binder interface: dispatchTransaction reads each call's
 * arguments from the incoming Parcel in a fixed order, invokes the matching abstract adapter
 * method, and writes the result into the reply. Subclasses supply the adapter methods; this class
 * only decodes and encodes. Each handled code writes the no-exception header before any result and
 * returns true, while an unknown code returns false. Listener binders resolve to the local object
 * when the caller is in the same process and are wrapped in a proxy otherwise.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.ads.dynamic.IObjectWrapper;
import app.binder.base.ParcelUtils;

public abstract class MediationAdapterStub extends BinderStub implements MediationAdapter {
    public MediationAdapterStub() {
        // The descriptor names the remote interface; both ends of a binder call must use the same
        // string.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // These locals are shared across cases because only one case runs per call; the listener
        // and callback stay null unless a non-null binder is read, so a null binder reaches the
        // adapter method as a null listener.
        boolean enabled = false;
        ClientCallbackInterface initCallback = null;
        RemoteAdListener2 remoteAdListener2 = null;
        switch (code) {
            // Banner request: wrapper, extras, load params, one string and a listener, read in
            // exactly the order the caller wrote them; reading out of order would misparse every
            // later field.
            case 1:
                // asInterface turns the raw binder into an IObjectWrapper handle for the adapter.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdExtrasParcel extras = (AdExtrasParcel) ParcelUtils.readParcelable(data, AdExtrasParcel.CREATOR);
                AdLoadParams params = (AdLoadParams) ParcelUtils.readParcelable(data, AdLoadParams.CREATOR);
                String value = data.readString();
                IBinder binder = data.readStrongBinder();
                // queryLocalInterface returns the object itself for a same-process binder,
                // avoiding a proxy; any other result, including a local object of another type,
                // gets a RemoteAdListenerProxy over the raw binder.
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof RemoteAdListener2) {
                        remoteAdListener2 = (RemoteAdListener2) localInterface;
                    } else {
                        remoteAdListener2 = new RemoteAdListenerProxy(binder);
                    }
                }
                requestBannerAd(wrapper, extras, params, value, remoteAdListener2);
                // Written only after the adapter method returns; an exception thrown by it leaves
                // this header unwritten.
                reply.writeNoException();
                return true;
            // Returns the adapter's view as an interface binder; the no-exception header must come
            // first because the caller reads it before the payload.
            case 2:
                IObjectWrapper view = getView();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, view);
                return true;
            // Interstitial request: same layout as code 1 without the extras parcelable.
            case 3:
                IObjectWrapper wrapper2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdLoadParams params2 = (AdLoadParams) ParcelUtils.readParcelable(data, AdLoadParams.CREATOR);
                String value2 = data.readString();
                IBinder binder2 = data.readStrongBinder();
                if (binder2 != null) {
                    IInterface localInterface2 = binder2.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface2 instanceof RemoteAdListener2) {
                        remoteAdListener2 = (RemoteAdListener2) localInterface2;
                    } else {
                        remoteAdListener2 = new RemoteAdListenerProxy(binder2);
                    }
                }
                requestInterstitialAd(wrapper2, params2, value2, remoteAdListener2);
                reply.writeNoException();
                return true;
            // Codes 4, 5, 8, 9 and 12 take no arguments and return nothing, so they only
            // acknowledge the call with the empty reply header.
            case 4:
                showInterstitial();
                reply.writeNoException();
                return true;
            case 5:
                destroy();
                reply.writeNoException();
                return true;
            // Banner load with two strings instead of one; the second string is read before the
            // listener binder.
            case 6:
                IObjectWrapper wrapper3 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdExtrasParcel extras2 = (AdExtrasParcel) ParcelUtils.readParcelable(data, AdExtrasParcel.CREATOR);
                AdLoadParams params3 = (AdLoadParams) ParcelUtils.readParcelable(data, AdLoadParams.CREATOR);
                String value3 = data.readString();
                String value4 = data.readString();
                IBinder binder3 = data.readStrongBinder();
                if (binder3 != null) {
                    IInterface localInterface3 = binder3.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface3 instanceof RemoteAdListener2) {
                        remoteAdListener2 = (RemoteAdListener2) localInterface3;
                    } else {
                        remoteAdListener2 = new RemoteAdListenerProxy(binder3);
                    }
                }
                loadBannerAd(wrapper3, extras2, params3, value3, value4, remoteAdListener2);
                reply.writeNoException();
                return true;
            // Interstitial counterpart of code 6: two strings and no extras.
            case 7:
                IObjectWrapper wrapper4 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdLoadParams params4 = (AdLoadParams) ParcelUtils.readParcelable(data, AdLoadParams.CREATOR);
                String value5 = data.readString();
                String value6 = data.readString();
                IBinder binder4 = data.readStrongBinder();
                if (binder4 != null) {
                    IInterface localInterface4 = binder4.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface4 instanceof RemoteAdListener2) {
                        remoteAdListener2 = (RemoteAdListener2) localInterface4;
                    } else {
                        remoteAdListener2 = new RemoteAdListenerProxy(binder4);
                    }
                }
                requestInterstitialAdWithExtras(wrapper4, params4, value5, value6, remoteAdListener2);
                reply.writeNoException();
                return true;
            case 8:
                pause();
                reply.writeNoException();
                return true;
            case 9:
                resume();
                reply.writeNoException();
                return true;
            case 10:
                // The listener comes through ListenerStub.asInterface rather than the inline
                // lookup, and a trailing string follows it; Java evaluates arguments left to
                // right, which keeps the reads in wire order.
                loadAdWithContext(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), (AdLoadParams) ParcelUtils.readParcelable(data, AdLoadParams.CREATOR), data.readString(), ListenerStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            // Load with params and one string; no listener is read.
            case 11:
                loadAd((AdLoadParams) ParcelUtils.readParcelable(data, AdLoadParams.CREATOR), data.readString());
                reply.writeNoException();
                return true;
            case 12:
                showVideo();
                reply.writeNoException();
                return true;
            // The boolean result is written as an int, 1 for true and 0 for false, matching how
            // code 25 reads one.
            case 13:
                boolean initialized = isInitialized();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                reply.writeInt(initialized ? 1 : 0);
                return true;
            case 14:
                IObjectWrapper wrapper5 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdLoadParams params5 = (AdLoadParams) ParcelUtils.readParcelable(data, AdLoadParams.CREATOR);
                String value7 = data.readString();
                String value8 = data.readString();
                IBinder binder5 = data.readStrongBinder();
                if (binder5 != null) {
                    IInterface localInterface5 = binder5.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface5 instanceof RemoteAdListener2) {
                        remoteAdListener2 = (RemoteAdListener2) localInterface5;
                    } else {
                        remoteAdListener2 = new RemoteAdListenerProxy(binder5);
                    }
                }
                // The request params and string list are read inside the argument list, after the
                // listener binder, matching their position in the parcel.
                requestNativeAd(wrapper5, params5, value7, value8, remoteAdListener2, (AdRequestParams) ParcelUtils.readParcelable(data, AdRequestParams.CREATOR), data.createStringArrayList());
                reply.writeNoException();
                return true;
            // Codes 15 and 16 read nothing and always answer with a null interface.
            case 15:
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, null);
                return true;
            case 16:
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, null);
                return true;
            // Codes 17 to 19 return the subclass's info bundle written as a parcelable.
            case 17:
                Bundle interstitialInfo = getInterstitialAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, interstitialInfo);
                return true;
            case 18:
                Bundle bannerInfo = getBannerAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, bannerInfo);
                return true;
            case 19:
                Bundle bundle = getAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, bundle);
                return true;
            // Load with params and two strings.
            case 20:
                loadAdWithExtra((AdLoadParams) ParcelUtils.readParcelable(data, AdLoadParams.CREATOR), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            // Single-argument initialize; code 31 is the overload with a callback and bundle list.
            case 21:
                initialize(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            // Reads nothing and always answers false, written as 0.
            case 22:
                reply.writeNoException();
                ClassLoader classLoader2 = ParcelUtils.classLoader;
                reply.writeInt(0);
                return true;
            // Initialize with a listener from ListenerStub and a list of ad unit strings, read in
            // that order.
            case 23:
                initializeWithAdUnits(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), ListenerStub.asInterface(data.readStrongBinder()), data.createStringArrayList());
                reply.writeNoException();
                return true;
            // Codes 24, 26, 27 and 36 each return one interface object from the subclass as a
            // binder.
            case 24:
                RemoteAuthService customTemplateAd = getCustomTemplateAd();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, customTemplateAd);
                return true;
            // Any nonzero int is read as true, so 2 enables immersive mode just as 1 does.
            case 25:
                ClassLoader classLoader3 = ParcelUtils.classLoader;
                if (data.readInt() != 0) {
                    enabled = true;
                }
                setImmersiveMode(enabled);
                reply.writeNoException();
                return true;
            case 26:
                IVideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, videoController);
                return true;
            case 27:
                UnifiedNativeAdMapper adMapper = getAdMapper();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, adMapper);
                return true;
            // Rewarded request, laid out like the interstitial request of code 3.
            case 28:
                IObjectWrapper wrapper6 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdLoadParams params6 = (AdLoadParams) ParcelUtils.readParcelable(data, AdLoadParams.CREATOR);
                String value9 = data.readString();
                IBinder binder6 = data.readStrongBinder();
                if (binder6 != null) {
                    IInterface localInterface6 = binder6.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface6 instanceof RemoteAdListener2) {
                        remoteAdListener2 = (RemoteAdListener2) localInterface6;
                    } else {
                        remoteAdListener2 = new RemoteAdListenerProxy(binder6);
                    }
                }
                requestRewardedAd(wrapper6, params6, value9, remoteAdListener2);
                reply.writeNoException();
                return true;
            case 30:
                showRewardedAd(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            // Initialization uses a different callback descriptor from the listener cases, so a
            // local object is taken only if it is a ClientCallbackInterface and proxied otherwise;
            // a typed list of extra bundles follows the callback.
            case 31:
                IObjectWrapper wrapper7 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IBinder binder7 = data.readStrongBinder();
                if (binder7 != null) {
                    IInterface localInterface7 = binder7.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
                    if (localInterface7 instanceof ClientCallbackInterface) {
                        initCallback = (ClientCallbackInterface) localInterface7;
                    } else {
                        initCallback = new AdapterInitCallbackProxy(binder7);
                    }
                }
                // createTypedArrayList rebuilds each list entry through the CREATOR.
                initialize(wrapper7, initCallback, data.createTypedArrayList(ExtraBundleParcelable.CREATOR));
                reply.writeNoException();
                return true;
            // Rewarded interstitial request, same layout as code 28.
            case 32:
                IObjectWrapper wrapper8 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdLoadParams params7 = (AdLoadParams) ParcelUtils.readParcelable(data, AdLoadParams.CREATOR);
                String value10 = data.readString();
                IBinder binder8 = data.readStrongBinder();
                if (binder8 != null) {
                    IInterface localInterface8 = binder8.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface8 instanceof RemoteAdListener2) {
                        remoteAdListener2 = (RemoteAdListener2) localInterface8;
                    } else {
                        remoteAdListener2 = new RemoteAdListenerProxy(binder8);
                    }
                }
                requestRewardedInterstitialAd(wrapper8, params7, value10, remoteAdListener2);
                reply.writeNoException();
                return true;
            // Codes 33 and 34 return version parcelables for the adapter and for the SDK.
            case 33:
                Version2 versionInfo = getAdapterVersion();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, versionInfo);
                return true;
            case 34:
                Version2 sdkVersionInfo = getSdkVersion();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, sdkVersionInfo);
                return true;
            // Interscroller load, same layout as the banner load of code 6.
            case 35:
                IObjectWrapper wrapper9 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdExtrasParcel extras3 = (AdExtrasParcel) ParcelUtils.readParcelable(data, AdExtrasParcel.CREATOR);
                AdLoadParams params8 = (AdLoadParams) ParcelUtils.readParcelable(data, AdLoadParams.CREATOR);
                String value11 = data.readString();
                String value12 = data.readString();
                IBinder binder9 = data.readStrongBinder();
                if (binder9 != null) {
                    IInterface localInterface9 = binder9.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface9 instanceof RemoteAdListener2) {
                        remoteAdListener2 = (RemoteAdListener2) localInterface9;
                    } else {
                        remoteAdListener2 = new RemoteAdListenerProxy(binder9);
                    }
                }
                loadInterscrollerAd(wrapper9, extras3, params8, value11, value12, remoteAdListener2);
                reply.writeNoException();
                return true;
            case 36:
                ViewWrapperProvider viewWrapperProvider = getInterscrollerAd();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, viewWrapperProvider);
                return true;
            // Shows an app-open ad for the passed wrapper and returns no result.
            case 37:
                showAppOpenAd(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            // Any code without a case, such as 29 or anything above 37, is reported as not handled
            // by returning false, and no reply is written.
            default:
                return false;
        }
    }
}
