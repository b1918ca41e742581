/*
 * Binder entry point for the settings manager. For each transaction code 1 to 16,
 * dispatchTransaction reads the arguments from data, calls the matching abstract method, and
 * writes the reply. Each handled code writes the no-exception marker before any result, which is
 * the order a binder caller reads a reply in. Any other code returns false and leaves the reply
 * untouched.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.ParcelUtils;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends BinderStub implements SettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override // app.ads.internal.BinderStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                initialize();
                reply.writeNoException();
                return true;
            case 2:
                setAppVolume(data.readFloat());
                reply.writeNoException();
                return true;
            case 3:
                startWithId(data.readString());
                reply.writeNoException();
                return true;
            case 4:
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Booleans travel as ints: any nonzero value means true here, and code 8 writes 1
                // or 0.
                setAppMuted(data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 5:
                // The binder is read before the string here, while code 6 reads the string first,
                // so each read order must match how the caller wrote the arguments.
                openDebugMenu(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 6:
                String readString = data.readString();
                IObjectWrapper asInterface2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                startWithCallback(readString, asInterface2);
                reply.writeNoException();
                return true;
            case 7:
                float appVolume = getAppVolume();
                reply.writeNoException();
                reply.writeFloat(appVolume);
                return true;
            case 8:
                boolean isAppMuted = isAppMuted();
                reply.writeNoException();
                ClassLoader classLoader2 = ParcelUtils.classLoader;
                reply.writeInt(isAppMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                updateSettings(data.readString());
                reply.writeNoException();
                return true;
            case 11:
                setPluginListener(WrapperFactory.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 12:
                IBinder readStrongBinder = data.readStrongBinder();
                ItemListCallback initializationCallback;
                // A null binder is passed on as null, a binder whose local interface is already an
                // ItemListCallback is used directly, and any other binder is wrapped in a proxy
                // stub.
                if (readStrongBinder == null) {
                    initializationCallback = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    if (queryLocalInterface instanceof ItemListCallback) {
                        initializationCallback = (ItemListCallback) queryLocalInterface;
                    } else {
                        initializationCallback = new InitializationCallbackStub(readStrongBinder);
                    }
                }
                addInitializationCallback(initializationCallback);
                reply.writeNoException();
                return true;
            case 13:
                List adInspectorList = getAdInspectorList();
                reply.writeNoException();
                // writeTypedList writes each element through its own Parcelable writer, so the
                // list's items must be Parcelable.
                reply.writeTypedList(adInspectorList);
                return true;
            case 14:
                setRequestSettings(ParcelUtils.readParcelable(data, AppSettings.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
                openAdInspector();
                reply.writeNoException();
                return true;
            case 16:
                IBinder readStrongBinder2 = data.readStrongBinder();
                AdServiceCallback closedListener = null;
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    // Same local-or-proxy choice as code 12, applied to the closed listener.
                    closedListener = queryLocalInterface2 instanceof AdServiceCallback ? (AdServiceCallback) queryLocalInterface2 : new AdInspectorClosedListenerStub(readStrongBinder2);
                }
                setAdInspectorClosedListener(closedListener);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
