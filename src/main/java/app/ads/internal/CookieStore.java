package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import ads.util.AdsUtil;

/** The SDK's store of cached ad resources; held by the service locator. */
public final class CookieStore {
    /** The ad cache service while connected; null when none is (no cache service on the device). */
    public volatile CacheServiceProxy service;

    /** Connects to the device's ad cache service; the stand-in device has none, so service stays null. */
    public final void initialize(Context context) {
    }

    /** The cached entry for the request, or null when the cache holds nothing for it or cannot be reached. */
    public final ParcelFileHolder lookup(CacheRequest request) {
        // Read once into a local so a concurrent change of the volatile field cannot null it
        // mid-call.
        CacheServiceProxy service = this.service;
        if (service == null) {
            return null;
        }
        try {
            return service.readEntry(request);
        } catch (RemoteException e) {
            AdsUtil.logError("Unable to obtain a cache service instance.", e);
            return null;
        }
    }
}
