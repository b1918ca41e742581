package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.base.BinderProxy;

/**
 * Binder proxy of the ads HTTP assets cache service (IHttpAssetsCacheService).
 */
public final class HttpAssetsCacheService extends BinderProxy implements IInterface {
    public HttpAssetsCacheService(IBinder binder) {
        // This descriptor must match the remote service's, or the remote side rejects the calls.
        super(binder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
