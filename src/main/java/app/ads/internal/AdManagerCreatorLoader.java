package app.ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.dynamic.ObjectWrapper;

/** Creates ad managers through the ad manager creator of Play services' ads module (loaded by the dynamite module loader). */
public final class AdManagerCreatorLoader {
    static final String CREATOR_CLASS = "com.google.android.gms.ads.ChimeraAdManagerCreatorImpl";

    /** The module's ad manager for the ad unit and format; null when the module or its creator is not there. */
    public AdManager create(Context context, AdExtrasParcel adSize, String adUnitId, PluginListener adapterCreator, int format) {
        try {
            AdManagerCreator creator = AdsUtil.loadDynamiteModule(context, CREATOR_CLASS, AdManagerCreatorLoader::asCreator);
            return creator.newAdManager(new ObjectWrapper<>(context), adSize, adUnitId, adapterCreator, 212910000, format);
        } catch (WrappedException | RemoteException | NullPointerException e) {
            AdsUtil.logWarning("Could not create the ad manager.", e);
            return null;
        }
    }

    /** The creator behind the module's binder; the module loader loads modules into this process only. */
    private static AdManagerCreator asCreator(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(AdManagerCreator.DESCRIPTOR);
        return local instanceof AdManagerCreator ? (AdManagerCreator) local : null;
    }
}
