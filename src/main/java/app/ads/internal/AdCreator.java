package app.ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import ads.util.AdsUtil;

/**
 * Creates an ad-service object (an ad manager) in one of three ways: through the ads module of
 * Play services (createLocal), through a client API bundled with the app (createFromRemote), or,
 * when neither gives one, a fallback that fails its loads.
 */
public abstract class AdCreator {
    /**
     * The class is loaded by name, so an app without it still builds. Its absence is an expected
     * case.
     */
    static final String CLIENT_API_CLASS = "com.google.android.gms.ads.internal.ClientApi";

    public abstract Object createFallback();

    public abstract Object createFromRemote(RemoteAdCreator remoteCreator);

    public abstract Object createLocal();

    /**
     * The object from the preferred source, else from the other one, else the fallback. The ad
     * flags are set up first, as every ad request reads them.
     */
    public final Object create(Context context, boolean preferClientApi) {
        // This runs even when the fallback ends up being returned.
        AdConfig4.init(context);
        Object created;
        if (preferClientApi) {
            created = fromClientApi();
            if (created == null) {
                created = createLocal();
            }
        } else {
            created = createLocal();
            if (created == null) {
                created = fromClientApi();
            }
        }
        // createFallback is called only when both sources returned null.
        return created != null ? created : createFallback();
    }

    /** Through the bundled client API; null when the app bundles none or the call fails. */
    private Object fromClientApi() {
        IInterface api;
        try {
            // Uses this class's own class loader, so only a client API bundled with the app is
            // found.
            Object instance = AdCreator.class.getClassLoader().loadClass(CLIENT_API_CLASS).getDeclaredConstructor().newInstance();
            // An instance that is not a binder counts as no client API.
            if (!(instance instanceof IBinder)) {
                return null;
            }
            api = ((IBinder) instance).queryLocalInterface("com.google.android.gms.ads.internal.client.IClientApi");
        } catch (ReflectiveOperationException e) {
            // Reached when the class is missing or its constructor fails. Runtime exceptions from
            // queryLocalInterface are not caught here and reach the caller.
            AdsUtil.logDebug("No client API in the app: " + e);
            return null;
        }
        // This check also covers null, meaning no local interface with that descriptor.
        if (!(api instanceof RemoteAdCreator)) {
            return null;
        }
        return createFromRemote((RemoteAdCreator) api);
    }
}
