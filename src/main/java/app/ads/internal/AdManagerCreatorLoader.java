package app.ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.dynamic.ObjectWrapper;

/** Creates ad managers (and ad loader builders) through the creators of Play services' ads module (loaded by the dynamite module loader). */
public final class AdManagerCreatorLoader {
    static final String CREATOR_CLASS = "com.google.android.gms.ads.ChimeraAdManagerCreatorImpl";

    /** The module's ad manager for the ad unit and format; null when the module or its creator is not there. */
    public AdManager create(Context context, AdExtrasParcel adSize, String adUnitId, PluginListener adapterCreator, int format) {
        try {
            // A null creator (no binder, or one of another interface) makes the next call throw
            // NullPointerException, which is caught, so the result is null.
            AdManagerCreator creator = AdsUtil.loadDynamiteModule(context, CREATOR_CLASS, AdManagerCreatorLoader::asCreator);
            // The context is wrapped so it can cross the binder; format picks banner, interstitial
            // or app-open ad.
            return creator.newAdManager(new ObjectWrapper<>(context), adSize, adUnitId, adapterCreator, 212910000, format);
        } catch (WrappedException | RemoteException | NullPointerException e) {
            AdsUtil.logWarning("Could not create the ad manager.", e);
            return null;
        }
    }

    static final String LOADER_BUILDER_CREATOR_CLASS = "com.google.android.gms.ads.AdLoaderBuilderCreatorImpl";

    /** The module's ad loader builder (native ads) for the ad unit; null when the module or its creator is not there. */
    public AdLoaderBuilderInterface createAdLoaderBuilder(Context context, String adUnitId, PluginListener adapterCreator) {
        try {
            AdLoaderBuilderCreator creator = AdsUtil.loadDynamiteModule(context, LOADER_BUILDER_CREATOR_CLASS, binder -> {
                // The same lookup as asCreator, using the ad loader builder creator's descriptor.
                IInterface local = binder == null ? null : binder.queryLocalInterface(AdLoaderBuilderCreator.DESCRIPTOR);
                return local instanceof AdLoaderBuilderCreator ? (AdLoaderBuilderCreator) local : null;
            });
            return creator.newAdLoaderBuilder(new ObjectWrapper<>(context), adUnitId, adapterCreator, 212910000);
        } catch (WrappedException | RemoteException | NullPointerException e) {
            AdsUtil.logWarning("Could not create the ad loader builder.", e);
            return null;
        }
    }

    /** The creator behind the module's binder; the module loader loads modules into this process only. */
    private static AdManagerCreator asCreator(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from another process has no local interface, so this returns null and the
        // creator counts as absent.
        IInterface local = binder.queryLocalInterface(AdManagerCreator.DESCRIPTOR);
        return local instanceof AdManagerCreator ? (AdManagerCreator) local : null;
    }
}
